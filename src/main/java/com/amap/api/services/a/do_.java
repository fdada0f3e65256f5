/*
 * Stores byte payloads as keyed entries in an on-disk store under the directory cacheConfig.a, and
 * later batches the stored entries into one upload. The write method skips a key whose entry file
 * already exists, transforms the bytes with cacheConfig.e, and writes them as value 0 of that key.
 * The upload method gathers entries up to the limit from cacheConfig.f into the aggregator
 * cacheConfig.g and posts the result. When the response code is 1, it hands the store to one of
 * two finishing helpers. Both methods open the store with capacity cacheConfig.b and close it
 * themselves.
 */
package com.amap.api.services.a;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class do_ {

    /**
     * An existing key returns before anything is opened, so a duplicate write keeps the first
     * value.
     */
    public static void a(final String str,
                         byte[] bytes, dn cacheConfig)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidKeySpecException {
        OutputStream outputStream = null;
        cz diskLruCache = null;
        try {
            if (a(cacheConfig.a, str)) {
                return;
            }
            File file = new File(cacheConfig.a);
            if (!file.exists()) {
                // The store is opened on this directory, so the directory is created first when it
                // is absent.
                file.mkdirs();
            }
            diskLruCache = cz.a(file, 1, 1,
                    cacheConfig.b);
            diskLruCache.a(cacheConfig.d);
            bytes = cacheConfig.e.b(bytes);
            cz.a editor = diskLruCache.b(str);
            outputStream = editor.a(0);
            outputStream.write(bytes);
            editor.a();
            diskLruCache.c();
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
            }
            if (diskLruCache != null) {
                try {
                    diskLruCache.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
            }
            // The stream and store are closed before rethrowing, so a failed write does not leave
            // them open.
            throw th;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        if (diskLruCache != null) {
            try {
                diskLruCache.close();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static void a(dn cacheConfig) {
        cz diskLruCache = null;
        try {
            if (!cacheConfig.f.c()) {
                return;
            }
            cacheConfig.f.a(true);
            diskLruCache = cz.a(new File(cacheConfig.a),
                    1, 1, cacheConfig.b);
            ArrayList<String> arrayList = new ArrayList<>();
            // arrayList receives the keys of the included entries, so only those keys are passed
            // on for per-key handling.
            byte[] payload = a(diskLruCache,
                    cacheConfig, arrayList);
            if (!(payload == null ||
                    payload.length == 0)) {
                ca request = new ca(payload,
                        cacheConfig.c);
                JSONObject jSONObject = new JSONObject(new String(de.a().b(request)));
                // Only a response whose code is 1 changes the store; any other answer leaves every
                // entry for a later call.
                if (jSONObject.has("code") && jSONObject.getInt("code") == 1) {
                    if (!(cacheConfig.f == null || payload == null)) {
                        cacheConfig.f.a(payload.length);
                    }
                    // An int total can never exceed Integer.MAX_VALUE, so with that limit the
                    // collector read every entry. The whole store then goes to the single-argument
                    // helper instead of per-key calls.
                    if (cacheConfig.f.b() < Integer.MAX_VALUE) {
                        removeSentEntries:
                        {
                            a(diskLruCache, arrayList);
                        }
                    } else {
                        a(diskLruCache);
                    }
                    // the cache has been closed or deleted above, so it is not closed again
                    diskLruCache = null;
                }
            }
        } catch (Throwable th2) {
            // Errors are logged, not thrown, so the caller gets no signal and unsent entries stay
            // stored.
            cb.c(th2, "leg", "uts");
        } finally {
            if (diskLruCache != null) {
                try {
                    diskLruCache.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }

    }

    /**
     * Reads each ".0" file in directory-listing order, adding its key to list and its bytes to
     * cacheConfig.g until the running total passes cacheConfig.f.b(). The entry that crosses the
     * limit is neither added nor sent. With a limit of 100 and entries of 60 and 50 bytes, the
     * total reaches 110, so only the first is included. Any failure yields an empty array, which
     * the caller treats as nothing to send.
     */
    private static byte[] a(cz diskLruCache, dn cacheConfig, List<String> list) {
        try {
            File directory = diskLruCache.b();
            if (directory != null && directory.exists()) {
                String[] names = directory.list();
                int length = names.length;
                int totalSize = 0;
                for (int i = 0; i < length; i++) {
                    String str = names[i];
                    if (str.contains(".0")) {
                        // The key is the file name up to its first dot.
                        String key = str.split("\\.")[0];
                        byte[] entry = dt.a(diskLruCache, key, false);
                        totalSize += entry.length;
                        // stop once the collected entries exceed the size limit
                        if (totalSize > cacheConfig.f.b()) {
                            break;
                        }
                        list.add(key);
                        cacheConfig.g.b(entry);
                    }
                }
                return cacheConfig.g.a();
            }
        } catch (Throwable th) {
            cb.c(th, "leg", "gCo");
        }
        return new byte[0];
    }

    private static void a(cz diskLruCache) {
        if (diskLruCache != null) {
            try {
                diskLruCache.d();
            } catch (Throwable th) {
                cb.c(th, "ofm", "dlo");
            }
        }
    }

    /**
     * Calls c on each sent key, then closes the store. A failure partway is logged, and the
     * remaining keys are not processed.
     */
    private static void a(cz diskLruCache, List<String> list) {
        if (diskLruCache != null) {
            try {
                for (String key : list) {
                    diskLruCache.c(key);
                }
                diskLruCache.close();
            } catch (Throwable th) {
                cb.c(th, "ofm", "dlo");
            }
        }
    }

    /**
     * A failed check counts as absent, so the write goes ahead.
     */
    private static boolean a(String str, String str2) {
        try {
            // entries are stored as "<key>.0" files in the cache directory
            return new File(str, str2 + ".0").exists();
        } catch (Throwable th) {
            cb.c(th, "leg", "fet");
            return false;
        }
    }
}
