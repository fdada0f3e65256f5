/*
 * Shows a list as a horizontally scrolling grid split into pages of spanRow × spanColumn items.
 * After a drag it snaps to a whole page and keeps a PageIndicatorView in step. The inner
 * PageAdapter sizes and pads each cell from the screen width and routes creation, binding and
 * clicks to a CallBack. onScrolled builds up the total offset scrollX and, while dragging,
 * slideDistance; when scrolling turns idle these two decide currentPage and the snap distance.
 * setAdapter and PageAdapter.remove both recount pages through update, which uses the indicator,
 * so with a nonempty list setIndicator has to come before setAdapter.
 */
package com.bellemex.ylt.inditor.recycleview.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.pojo.NatatoriumByidEntity;

import java.util.List;

public class PageRecyclerView extends RecyclerView {
    private Context mContext=null;
    /**
     * A negative sign means the content was dragged back toward earlier pages. It is reset to 0
     * only after a snap.
     */
    private float slideDistance = 0.0f;//单次拖动累计的滑动距离
    /**
     * Sum of every dx passed to onScrolled, so it equals the pixel offset from the first page;
     * page n starts at (n - 1) × width.
     */
    private float scrollX = 0.0f;//横向滑动的总距离
    private int shortestDistance;//最短滑动距离，小于这个距离松手页面复位，大于翻页
    /**
     * Items per page are spanRow × spanColumn; the defaults give 1 × 2 = 2.
     */
    private int spanRow=1;//行
    private int spanColumn=2;
    /**
     * Starts at 0, so the first update with a nonempty list always initialises the indicator.
     */
    private int totalPage=0;
    /**
     * 1-based; the indicator always receives currentPage - 1.
     */
    private int currentPage=1;
    private int pageMargin=0;
    private PageIndicatorView mIndicatorView=null;
    private PageAdapter myAdapter=null;
    /**
     * Written by countRealPosition and read right after in onBindViewHolder; it holds the adapter
     * position unchanged.
     */
    private int realPosition=0;
    /**
     * Last state recorded in onScrollStateChanged; only DRAGGING lets onScrolled add to
     * slideDistance.
     */
    private int scrollState=0;

    public PageRecyclerView(Context context){
        this(context,null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public PageRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        defaultInit(context);
    }

    private void defaultInit(Context context){
        mContext=context;
        // Cells are laid out in spanRow rows that scroll sideways.
        setLayoutManager(new AutoGridLayoutManager(context,spanRow, LinearLayoutManager.HORIZONTAL,false));
        // Turns off overscroll edge effects at both ends.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Values of 0 or less keep the current setting. The layout manager is replaced so the new row
     * count takes effect, but the page count is only recomputed on the next setAdapter or remove.
     */
    public void setPageSize(int row,int column){
        this.spanRow=row>0?row:this.spanRow;
        this.spanColumn=column>0?column : this.spanColumn;
        setLayoutManager(new AutoGridLayoutManager(mContext,this.spanRow,LinearLayoutManager.HORIZONTAL,false));
    }

    public void setPageMargin(int margin){
        pageMargin=margin;
    }

    public void setIndicator(PageIndicatorView indicatorView){
        mIndicatorView=indicatorView;
    }

    @Override
    protected void onMeasure(int widthSpec,int heightSpec){
        // 最短滑动距离取宽度的三分之一
        super.onMeasure(widthSpec,heightSpec);
        // For example, a 1080-pixel width gives 360; this runs on every measure, so it follows
        // size changes.
        shortestDistance=getMeasuredWidth()/3;
    }

    /**
     * The cast throws ClassCastException for any adapter that is not a PageAdapter.
     */
    public void setAdapter(Adapter adapter){
        super.setAdapter(adapter);
        myAdapter=(PageAdapter) adapter;
        update();
    }

    /**
     * Pages are ceil(items / pageSize) in double arithmetic, so 5 items at 2 per page give
     * ceil(2.5) = 3, and an empty list gives 0. When the count is unchanged, nothing happens.
     */
    private void update(){
        double dataSize=myAdapter.dataList.size();
        double pageSize=spanRow*spanColumn;
        int temp=(int)Math.ceil(dataSize/pageSize);
        if(temp!=totalPage){
            mIndicatorView.initIndicator(temp);
            // This compares against the old totalPage, which is why totalPage is only updated at
            // the end. Example: with 5 items on 3 pages and page 3 showing, removing one leaves 4
            // items on 2 pages, so currentPage becomes 2 and the view scrolls back one width.
            if(temp < totalPage && currentPage == totalPage){
                currentPage=temp;
                smoothScrollBy(-getWidth(),0);//当删除的是最后一页的item时，让页面回到上一页
            }
            mIndicatorView.setSelectedPage(currentPage-1);
            totalPage=temp;
        }
    }


    /**
     * Supplies the adapter's view holders, binding and click handling; the positions it receives
     * are adapter positions.
     */
    public interface CallBack{
        RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        void onItemClickListener(View v,int pos);

        void onItemLongClickListener(View v, int pos);
    }

    /**
     * Non-static inner class, so it is created through a PageRecyclerView instance and reads that
     * view's spanRow, spanColumn, currentPage and context. It keeps the caller's list reference
     * and reads itemCount once, so only remove keeps the count in step with the list.
     */
    public class PageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private int itemWidth = 0;
        private int itemCount = 0;
        private List<NatatoriumByidEntity.TeacherListBean> dataList;
        private CallBack mCallBack=null;
        public PageAdapter(List<NatatoriumByidEntity.TeacherListBean>dList, CallBack callBack){
            dataList=dList;
            mCallBack=callBack;
            itemCount=dataList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

            // Computed once per adapter as a sixth of the screen width, e.g. 1080 / 6 = 180.
            if (itemWidth <= 0) {
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int withScreen = outMetrics.widthPixels;
                itemWidth = withScreen / 6;
            }
            final ViewHolder holder =mCallBack.onCreateViewHolder (parent,viewType);

            // Both specs of 0 mean UNSPECIFIED, so the measured height is the view's natural
            // height, which is then fixed into its layout params. The holder's itemView must
            // already have layout params.
            holder.itemView.measure(0,0);
            holder.itemView.getLayoutParams().width=itemWidth;
            holder.itemView.getLayoutParams().height = holder.itemView.getMeasuredHeight();
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The screen width is read again on every bind.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int withScreen = outMetrics.widthPixels ;

            // 处理 item的padding
            if (spanColumn != -1) {
                // The first spanRow indices of a page count as its first column and the last
                // spanRow indices as its last column. With 2 rows × 3 columns, 0–1 are first, 4–5
                // are last and 2–3 are middle. Every cell is screen width / spanColumn wide, which
                // overrides itemWidth; only the padding differs between branches.
                int positionInpage = position % (spanRow * spanColumn);
                if (positionInpage < spanRow) {// 是第一列的元素
                    holder.itemView.getLayoutParams().width = ( withScreen / spanColumn);
                    holder.itemView.setPadding(15, 0, 0,0);
                } else if (positionInpage >= spanRow * spanColumn - spanRow) {// 是最后一列的元素
                    holder.itemView.getLayoutParams().width = ( withScreen / spanColumn);
                    holder.itemView.setPadding(0, 0, 15,0);
                } else {//中间的元素
                    holder.itemView.getLayoutParams().width = ( withScreen / spanColumn);
                    holder.itemView.setPadding(10, 0, 10,0);
                }
            }
            countRealPosition(position);
            // The listeners read the click position from this tag, and their Integer cast relies
            // on it being set on every bind.
            holder.itemView.setTag(realPosition);
            setListener(holder);
            mCallBack.onBindViewHolder(holder, position );
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        private void countRealPosition(int position){
            /**
             * 计算真实的pos
             */
            realPosition=position;
        }

        /**
         * New listeners are attached on each bind and read the tag at click time, so a recycled
         * view reports its latest position. The long-click handler returns true, which consumes
         * the event so no click follows.
         */
        private void setListener(ViewHolder holder){
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    mCallBack.onItemClickListener(v,(Integer) v.getTag());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View v){
                    mCallBack.onItemLongClickListener(v,(Integer) v.getTag());
                    return true;
                }
            });
        }

        /**
         * Only an index below the list size is acted on. The list and itemCount change before the
         * notifications so the adapter count matches. The range call passes the start of the
         * current page and currentPage × pageSize as the item count; page 2 at 2 per page gives
         * start 2 and count 4, rebinding shifted items so their tags and padding refresh.
         */
        public void remove(int pos){
            if(pos < dataList.size()){
                dataList.remove(pos);
                itemCount--;
                notifyItemRemoved(pos);
                notifyItemRangeChanged((currentPage-1)*spanRow*spanColumn,currentPage*spanRow*spanColumn);
                update();
            }
        }
    }

    /**
     * Snapping waits for IDLE, so a fling that keeps moving after release settles first. With
     * width 1000 (shortestDistance 333), dragging back from page 3 (scrollX 2000) to 1800 gives
     * ceil(1.8) = 2; the offset of -200 is under 333, so it returns to page 3 and scrolls 200.
     * Ending at 1500 stays on page 2 and scrolls -500. Dragging forward from page 1 to 200 gives
     * page 2, but 200 is under 333, so it drops back to page 1. The snap's own scroll ends in IDLE
     * with slideDistance 0, so it does not snap again.
     */
    @Override
    public void onScrollStateChanged(int state){
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                scrollState = SCROLL_STATE_DRAGGING;
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // 只有拖动过才需要对齐到整页
                if (slideDistance != 0) {
                    scrollState = SCROLL_STATE_IDLE;
                    if (slideDistance < 0) { // 向前拖动
                        currentPage = (int) Math.ceil(scrollX / getWidth());
                        // 根据拖动距离判断回到原页还是翻到前一页
                        float currendloaction = scrollX - ((int) (currentPage) * getWidth());
                        if (Math.abs(currendloaction) < shortestDistance) {
                            currentPage++;
                        }
                    } else { // 向后拖动
                        currentPage = (int) Math.ceil(scrollX / getWidth()) + 1;
                        // 根据拖动距离判断回到原页还是翻到后一页
                        if (currentPage <= totalPage) {
                            float currendloaction = scrollX - ((int) (currentPage - 2) * getWidth());
                            if (Math.abs(currendloaction) < shortestDistance) {
                                currentPage--;
                            }
                        } else {
                            currentPage = totalPage;
                        }
                    }

                    // Distance from the current offset to the start of currentPage; a positive
                    // value scrolls forward.
                    smoothScrollBy((int) ((currentPage - 1) * getWidth() - scrollX), 0);// 滚动到当前页
                    mIndicatorView.setSelectedPage(currentPage - 1);
                    slideDistance = 0;
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                scrollState = SCROLL_STATE_SETTLING;
                break;
            default:
                break;
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public void onScrolled(int dx, int dy){
        scrollX += dx;
        // 所有的滑动包括翻页都会经过这一步，只有拖动时才累计拖动距离
        if (scrollState == SCROLL_STATE_DRAGGING) {
            slideDistance += dx;
        }

        super.onScrolled(dx, dy);
    }
}
