// Replacement for skeleton (com.ethanhua.skeleton, not served): a shown placeholder.
package com.ethanhua.skeleton;

/**
 * Only hide() is declared here; the library's SkeletonScreen also declares show().
 */
public interface SkeletonScreen {
    void hide();
}
