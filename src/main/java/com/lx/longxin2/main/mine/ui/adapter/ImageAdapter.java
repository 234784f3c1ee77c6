/*
 * Backs an editable image grid for picking up to imageCount pictures. mItems holds copied
 * ImageBeans where a set visible flag marks the add tile rather than a picture. Drag callbacks
 * from ItemTouchHelperAdapter reorder mItems and mViewList together. Removal and addItem keep an
 * add tile at the end while there is room. getImagePath joins the picture URLs, and isUpdataImage
 * reports whether any entry is not a network path. Each view holder captures the click listener
 * when it is created, so setOnItemClickListener must run before the first rows are built.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.bean.ImageBean;
import com.lx.longxin2.main.mine.interf.ItemTouchHelperAdapter;
import com.lx.longxin2.main.mine.interf.ItemTouchHelperViewHolder;
import com.lx.longxin2.main.mine.interf.OnStartDragListener;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Entries come only from addPlusItem, which copies a bean's url and local flag. setList leaves
     * at most one add tile, always as the last entry.
     */
    private final List<ImageBean> mItems = new ArrayList<>();
    private final OnStartDragListener mDragStartListener;
    private OnItemClickListener mClickListener;
    private Context context;
    /**
     * Cap on pictures. When setList receives exactly this many, no add tile is appended.
     */
    private int imageCount;
    private String mTime;
    private List<View> mViewList; //已绑定图片的 view 列表（图片地址存于 tag 中）

    public List<View> getmViewList() {
        return mViewList;
    }

    public ImageAdapter(Context context, int imageCount, List<ImageBean> imagelist,
                        OnStartDragListener dragStartListener) {
        this.context = context;
        this.imageCount = imageCount;
        this.mDragStartListener = dragStartListener;
        mViewList = new ArrayList<>();
        setList(imagelist);
    }

    public ImageAdapter(Context context, int imageCount, List<ImageBean> imagelist,
                        OnStartDragListener dragStartListener, String time) {
        this.context = context;
        this.imageCount = imageCount;
        this.mDragStartListener = dragStartListener;
        this.mTime = time;
        mViewList = new ArrayList<>();
        setList(imagelist);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    private void setList(List<ImageBean> imagelist) {
        // Null or empty input gives a lone add tile. With imageCount 9, three images give 3
        // entries plus a tile, and nine give 9 entries and no tile. Ten images skip the copy loop
        // entirely, leaving only the tile.
        if (imagelist == null || imagelist.size() <= 0) {
            addPlusItem(new ImageBean(), true);
            return;
        }
        if (imagelist.size() <= imageCount) {
            for (int i = 0; i < imagelist.size(); i++) {
                ImageBean imageBean = imagelist.get(i);
                addPlusItem(imageBean, false);
            }
        }

        if (imagelist.size() != imageCount) {
            addPlusItem(new ImageBean(), true);
        }
    }

    /**
     * Although named for the add tile, this also stores pictures. visible is true only for the
     * tile.
     */
    private void addPlusItem(ImageBean bean, boolean visible) {
        ImageBean plus = new ImageBean();
        plus.setUrl(bean.getUrl());
        plus.setLocalImage(bean.isLocalImage());
        plus.setVisible(visible);
        mItems.add(plus);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.pic_image_item, parent, false);
        // The listener is passed in now. Changing it later does not reach holders that already
        // exist.
        ItemViewHolder itemViewHolder = new ItemViewHolder(view, mClickListener);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ImageBean imageBean = mItems.get(position);
        // The add tile shows only the plus icon, and returns before a drag listener or mViewList
        // entry is set up.
        if (imageBean.isVisible()) {
            holder.imageView.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            return;
        }
        holder.imageView.setVisibility(View.VISIBLE);
        holder.ivAdd.setVisibility(View.GONE);
        String url = imageBean.getUrl();
        if (holder == null || TextUtils.isEmpty(url)) return;
        holder.imageView.setTag(R.id.image_user, url);
        if (url.equals(holder.imageView.getTag(R.id.image_user))) {
            // Local pictures are decoded straight from the file path. Remote ones go through
            // GlideHelper with a default head drawable and the current user's id.
            if (imageBean.isLocalImage()) {
                holder.imageView.setImageBitmap(BitmapFactory.decodeFile(url));
            } else {
                int userId = IMCore.getInstance().getMyInfoService().getUserId();
                GlideHelper.loadHead(context, ImageUrlUtils.getMyInfoImageUrl(url), holder.imageView, R.drawable.touxiang_3, userId);
            }
        }
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mDragStartListener.onStartDrag(holder);
                return true;
            }
        });
        // Remove-then-insert keeps each ImageView listed once, at its position or at the end if
        // the list is shorter. For example, binding position 4 with 2 views listed appends at
        // index 2.
        mViewList.remove(holder.imageView);
        mViewList.add(Math.min(position, mViewList.size()), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves that start on the add tile, go below 0, or touch the last index are refused,
        // though true is still returned. With 4 entries, moving 1 to 3 is refused because 3 >= 4 -
        // 1.
        ImageBean currentImageBean = mItems.get(fromPosition);
        if (currentImageBean.isVisible()) {
            return true;
        }
        if (toPosition < 0) {
            return true;
        }
        int dataSizeOld = mItems.size();
        if (dataSizeOld - 1 <= fromPosition || dataSizeOld - 1 <= toPosition) {
            return true;
        }
        // The listener learns of the move before the lists change. It has to be set here, or this
        // call throws NullPointerException.
        mClickListener.onItemMove(fromPosition, toPosition);
        // Adjacent swaps shift every entry between the two positions by one, in both lists. For
        // example, moving 0 to 2 swaps (0,1) and then (1,2), so the dragged entry ends at 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItems, i, i + 1);
                Collections.swap(mViewList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItems, i, i - 1);
                Collections.swap(mViewList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int fromPosition) {
        KLog.i("devuser", "onItemDismiss fromPosition : " + fromPosition);
        removeAndNotifyItem(fromPosition);
    }

    public void removeItem(int fromPosition) {
        int dataSizeOld = mItems.size();
        KLog.i("devuser", "removeItem dataSizeOld : " + dataSizeOld);
        // When the list exceeds the cap, the last entry is removed first. Every branch then
        // removes fromPosition through removeAndNotifyItem.
        if (dataSizeOld > imageCount) {
            removeAndNotifyItem(mItems.size() - 1);
        }
        if (mItems.size() == imageCount) {//当数量已经达到限制时再删除
            ImageBean lastImageBean = mItems.get(imageCount - 1);
            if (lastImageBean.isVisible()) {//如果最后一张是加号，将点击的移除即可
                removeAndNotifyItem(fromPosition);
            } else {//如若最后一张不是加号，将点击的移除后，再在末尾添加一张加号
                removeAndNotifyItem(fromPosition);
            }
        } else {
            removeAndNotifyItem(fromPosition);
        }
    }

    /**
     * After removal, a tile is appended only if the new last entry is a picture. For example, 9
     * pictures minus one gives 8 pictures plus a tile, so 9 entries. The removal is announced
     * before the insertion.
     */
    public void removeAndNotifyItem(int fromPosition) {
        mItems.remove(fromPosition);
        ImageBean lastImageBean = mItems.get(mItems.size() - 1);
        if (!lastImageBean.isVisible()) {
            addPlusItem(new ImageBean(), true);//如若最后一张不是加号，则在末尾添加一张加号
        }
        notifyItemRemoved(fromPosition);
        if (!lastImageBean.isVisible()) {
            notifyItemInserted(mItems.size() - 1);
        }
    }

    public void addItem(String localPath, int position) {
        int dataSizeOld = mItems.size();
        // A single entry is taken to be the lone add tile. It is replaced by the new picture
        // followed by a fresh tile.
        if (dataSizeOld == 1) {
            mItems.clear();
            addPlusItem(createLocalImage(localPath), false);
            addPlusItem(new ImageBean(), true);
            notifyDataSetChanged();
        } else if (dataSizeOld == imageCount) {
            mItems.set(position, createLocalImage(localPath));
            notifyItemChanged(position);
        } else {
            // Below the cap, picking the trailing tile inserts before it, so the tile moves down
            // one. For example, 3 pictures plus a tile with position 3 gives 5 entries. Any other
            // position replaces that picture in place.
            if (position == dataSizeOld - 1) {
                mItems.add(position, createLocalImage(localPath));
                notifyItemInserted(position);
            } else {
                mItems.set(position, createLocalImage(localPath));
                notifyItemChanged(position);
            }
        }
    }

    private ImageBean createLocalImage(String localPath) {
        KLog.i("devuser", "add image path : " + localPath);
        ImageBean image = new ImageBean();
        image.setLocalImage(true);
        image.setUrl(localPath);
        return image;
    }

    /**
     * 根据URL判断是否需要上传图片  返回true，需要上传图片，返回false，不需要上传图片
     */
    public boolean isUpdataImage() {
        // Empty URLs, such as the add tile's, are skipped. The first URL that
        // StringUtils.isNetPath rejects is a local file still to upload.
        if (mItems.size() == 0) {
            return false;
        } else {
            for (ImageBean item : mItems) {
                String url = item.getUrl();
                if (TextUtils.isEmpty(url))
                    continue;
                if (!StringUtils.isNetPath(url))
                    return true;
            }
            return false;
        }
    }

    /**
     * 获取添加的图片地址
     */
    public List<ImageBean> getLocalImagePathList() {
        // Returns the live list with the add tile included, so changes by the caller affect the
        // adapter.
        return mItems;
    }

    public String getImagePath() {
        StringBuilder stringBuilder = new StringBuilder();
        for (ImageBean url : mItems) {
            // Every image adds its url and a comma; the add tile has none. removeEndComma drops
            // the last comma.
            if (url.isVisible()) continue;
            stringBuilder.append(url.getUrl()).append(",");
        }

        return StringUtils.removeEndComma(stringBuilder.toString());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever it is moved or an earlier entry
        // is removed.
        return position;
    }

    /**
     * onItemClick fires for a picture, onItemAddClick for the add tile, and onItemMove just before
     * a drag reorders the lists.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemMove(int starPos, int endPos);

        void onItemAddClick(View view, int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder, View.OnClickListener {

        private OnItemClickListener mListener;
        ImageView imageView;
        ImageView ivAdd;

        private ItemViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            imageView = itemView.findViewById(R.id.iv_pic);
            ivAdd = itemView.findViewById(R.id.iv_add);

            imageView.setOnClickListener(this);
            ivAdd.setOnClickListener(this);
        }

        @Override
        public void onItemSelected() {
            // Greys the tile while it is picked up. onItemClear makes it transparent again.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onClick(View v) {
            // Picture taps and add-tile taps are told apart by view id. The position is read at
            // click time through getAdapterPosition.
            if (v.getId() == R.id.iv_pic) {
                mListener.onItemClick(v, getAdapterPosition());
            } else if (v.getId() == R.id.iv_add) {
                mListener.onItemAddClick(v, getAdapterPosition());
            }
        }
    }

}
