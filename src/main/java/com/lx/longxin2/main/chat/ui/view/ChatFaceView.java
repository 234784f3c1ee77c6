/*
 * Fills a single GridView of the inflated layout with either emoji or GIF stickers. The two tabs
 * swap the grid's adapter and column count, and the emoji show first once inflation ends. Both
 * grids use GridAdapter, which asks a CellBinder for each cell's view and hands the tapped item to
 * a callback. That callback forwards to the EmotionClickListener when one is set.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.SmileyParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The face panel of the chat input: a grid of emoji (with a delete key) and a grid of GIF
 * stickers, switched by the two tabs below.
 */
public class ChatFaceView extends LinearLayout {

    public interface EmotionClickListener {
        /**
         * The emoji to insert, or "[del]" for the delete key.
         */
        void onNormalFaceClick(SpannableString spannableString);

        void onGifFaceClick(String name);

        void onCollecionClick(String name);
    }

    /**
     * Appended after the emoji. Its cell shows a backspace glyph, and a tap passes this text on,
     * which the listener treats as the delete key.
     */
    private static final String DEL = "[del]";
    private EmotionClickListener mListener;
    private GridView mGrid;

    public ChatFaceView(Context context) {
        super(context);
    }

    public ChatFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmotionClickListener(EmotionClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These ids must exist in the layout this view is inflated from; onFinishInflate runs only
        // after inflation, so a view built in code never gets its grid or tabs.
        mGrid = findViewById(R.id.face_grid);
        findViewById(R.id.face_tab_emoji).setOnClickListener(v -> showEmoji());
        findViewById(R.id.face_tab_gif).setOnClickListener(v -> showGifs());
        showEmoji();
    }

    private void showEmoji() {
        // The emoji are the values of SmileyParser.Smilies.MAP in that map's iteration order. They
        // are copied into a new list so the delete key can go last.
        List<String> faces = new ArrayList<>(SmileyParser.Smilies.MAP.values());
        faces.add(DEL);
        PagerGridAdapterFactory<String> factory = list -> new GridAdapter<>(list, (face, convert) -> {
            TextView tv = convert instanceof TextView ? (TextView) convert : newCell();
            tv.setText(DEL.equals(face) ? "⌫" : face);
            return tv;
        }, face -> {
            if (mListener != null) {
                mListener.onNormalFaceClick(new SpannableString(face));
            }
        });
        // Seven columns of 44 dp emoji cells; the sticker grid uses four columns of 64 dp.
        mGrid.setNumColumns(7);
        mGrid.setAdapter(factory.createPagerGridAdapter(faces));
    }

    private void showGifs() {
        PagerGridAdapterFactory<String> factory = list -> new GridAdapter<>(list, (name, convert) -> {
            ImageView iv = convert instanceof ImageView ? (ImageView) convert : new ImageView(getContext());
            // Set on each bind so that a reused view keeps the 64 dp row height.
            iv.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));
            // The sticker name is a key of SmileyParser.Gifs.MAP; textMapId gives the drawable to
            // show, and the same name serves as the accessibility label.
            iv.setImageResource(SmileyParser.Gifs.textMapId(name));
            iv.setContentDescription(name);
            return iv;
        }, name -> {
            if (mListener != null) {
                mListener.onGifFaceClick(name);
            }
        });
        mGrid.setNumColumns(4);
        mGrid.setAdapter(factory.createPagerGridAdapter(new ArrayList<>(SmileyParser.Gifs.MAP.keySet())));
    }

    private TextView newCell() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(24);
        tv.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        return tv;
    }

    private int dp(int dp) {
        // Truncates to whole pixels, e.g. 44 dp at density 2.625 is 115.5, giving 115 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private interface CellBinder<T> {
        View bind(T item, View convertView);
    }

    private static class GridAdapter<T> extends BaseAdapter {
        private final List<T> mItems;
        private final CellBinder<T> mBinder;
        private final OnItemClickListener<T> mClick;

        GridAdapter(List<T> items, CellBinder<T> binder, OnItemClickListener<T> click) {
            mItems = items;
            mBinder = binder;
            mClick = click;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            T item = mItems.get(position);
            View view = mBinder.bind(item, convertView);
            // A new listener on each bind, so a reused view reports the item it shows now, not the
            // one it was first made for.
            view.setOnClickListener(v -> mClick.onItemClick(item));
            return view;
        }
    }
}
