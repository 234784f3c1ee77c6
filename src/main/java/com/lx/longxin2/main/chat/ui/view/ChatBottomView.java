/*
 * A chat input bar that switches between typing, voice recording, an emoji panel and a tools
 * panel, and sizes a shared panel container to match the soft keyboard. Keyboard show and hide
 * callbacks from SoftKeyBoardListener store the measured keyboard height in SPUtils under
 * "key_height", and showMenu reads it back to set the height of the panel container, so the face
 * and tools panels open at the keyboard's height. Click and touch handlers flip the flags
 * isShowKey, mRightView and keyBoard, then call the change* helpers, which are often posted on
 * mHandler so the keyboard can close first. User actions go out through ChatBottomListener and
 * MoreSelectMenuListener. The view must be created with a FragmentActivity context, because init
 * and onAttachedToWindow cast the context to Activity and FragmentActivity.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.audio.IMRecordController;
import com.lx.longxin2.main.chat.audio.NoticeVoicePlayer;
import com.lx.longxin2.main.chat.audio.RecordListener;
import com.lx.longxin2.main.chat.audio.SoftKeyBoardListener;
import com.lx.longxin2.main.chat.audio.VoicePlayer;
import com.lx.longxin2.main.chat.manager.InputManager;
import com.lx.longxin2.main.chat.rxbus.MessageChatBoomEvent;
import com.lx.longxin2.main.chat.util.SmileyParser;
import com.lx.longxin2.main.chat.util.UiUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChatBottomView extends LinearLayout implements View.OnClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    /**
     * Which control sits at the right of the bar: RECORD shows the more button, SNED shows the
     * send button, chosen by whether the edit box holds text.
     */
    private final static int RIGHT_VIEW_RECORD = 0;
    private final static int RIGHT_VIEW_SNED = 1;

    private ChatBottomListener mBottomListener;
    private Context mContext;
    private EditText mChatEdit;
    private TextView mRecordBtn;
    private Button mSendBtn;
    private ImageButton mVoiceImgBtn;
    private ImageButton mEmotionBtn;
    private ImageButton mMoreBtn;
    private IMRecordController mRecordController;
    private LayoutInflater mInflater;
    private InputMethodManager mInputManager;
    private View rightLayout;
    private ViewStub mChatFaceViewStub;
    private ViewStub mChatToolsViewStub;
    private ViewStub lLMoreSelectStub;
    private ChatFaceView mChatFaceView;
    /**
     * True when the next text change may notify onInputState at once; inputText clears it and a
     * one-second timer sets it again.
     */
    boolean inputState = true;
    /**
     * Set to 1 by closeKeyboard when the app hides the keyboard itself, and back to -1 on
     * keyBoardShow; keyBoardHide skips reset while it is 1, so the panels stay open after a hide
     * the code asked for.
     */
    public int keyBoard = -1;
    private ChatToolsView mChatToolsView;
    private boolean isEquipment, isGroup;
    private LinearLayout lLMoreSelect;
    private MoreSelectMenuListener mMoreSelectMenuListener;
    private RelativeLayout rlChatMenu;

    private LinearLayout mShotsLl;

    private RoundedImageView mShotsIv;

    /**
     * Whether the soft keyboard is believed open; showMenu uses it to choose between the stored
     * keyboard height and the 250dp default.
     */
    private boolean isShowKey = false;
    /**
     * When true, afterTextChanged rewrites the whole text with smiley spans; nothing in this class
     * sets it.
     */
    boolean isParser = false;

    private View menuParentView;

    /**
     * Runs the delayed panel switches; onRecordStart also posts here with mRecordBtn as the token,
     * so a later removeCallbacksAndMessages(mRecordBtn) cancels only that pending runnable.
     */
    private Handler mHandler = new Handler();
    /**
     * init sets this to 0, so the switch to voice mode is posted with no delay.
     */
    private int mDelayTime = 250;
    private int mRightView = RIGHT_VIEW_RECORD;
    /**
     * Set by the long-click listener, so the ACTION_UP that ends a long press does not open the
     * keyboard; cleared on UP or CANCEL.
     */
    private boolean isLongPress;

    public boolean isShowKey() {
        return isShowKey;
    }

    public void setShowKey(boolean isShowKey) {
        this.isShowKey = isShowKey;
    }

    public void setEquipment(boolean equipment) {
        // The tools view is inflated lazily; until then the flag is only stored, and
        // changeChatToolsView passes it to init when it first inflates.
        isEquipment = equipment;
        if (mChatToolsView != null) {
            mChatToolsView.setEquipment(equipment);
        }
    }

    public void setGroup(boolean group) {
        isGroup = group;
        if (mChatToolsView != null) {
            mChatToolsView.setGroup(group);
        }
    }

    public void setChatBottomListener(ChatBottomListener chatBottomListener) {
        this.mBottomListener = chatBottomListener;
    }

    public void setMoreSelectMenuListener(MoreSelectMenuListener moreSelectMenuListener) {
        this.mMoreSelectMenuListener = moreSelectMenuListener;
    }

    public LinearLayout getmShotsLl() {
        return mShotsLl;
    }

    public EditText getmChatEdit() {
        return mChatEdit;
    }

    public ChatBottomView(Context context) {
        super(context);
        init(context);
    }

    public ChatBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Casts the context to Activity to register for keyboard events, inflates chat_bottom into
     * this view, looks up the child views and wires one click handler (onClick) for the buttons.
     * The three ViewStubs are left uninflated until their panel is first shown.
     */
    private void init(Context context) {
        mContext = context;
        mInputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mDelayTime = 0;
        SoftKeyBoardListener.setListener((Activity) mContext, ChatBottomView.this);
        LayoutInflater.from(mContext).inflate(R.layout.chat_bottom, ChatBottomView.this);
        mShotsLl = findViewById(R.id.b_shots_ll);
        mShotsIv = findViewById(R.id.b_shots_iv);
        mVoiceImgBtn = findViewById(R.id.voice_img_btn);
        mChatEdit = findViewById(R.id.chat_edit);
        mRecordBtn = findViewById(R.id.record_btn);
        mEmotionBtn = findViewById(R.id.emotion_btn);
        mMoreBtn = findViewById(R.id.more_btn);
        mSendBtn = findViewById(R.id.send_btn);
        menuParentView = findViewById(R.id.fl);
        mChatFaceViewStub = findViewById(R.id.chat_face_view_stub);
        mChatToolsViewStub = findViewById(R.id.chat_tools_view_stub);
        rlChatMenu = findViewById(R.id.rl_chat_meun);
        lLMoreSelectStub = findViewById(R.id.more_select_ll_stub);
        rightLayout = findViewById(R.id.right_layout);
        mVoiceImgBtn.setOnClickListener(this);
        mChatEdit.setOnClickListener(this);
        mEmotionBtn.setOnClickListener(this);
        mMoreBtn.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        mRecordBtn.setOnClickListener(this);
        mChatEdit.setOnLongClickListener(view -> {
            isLongPress = true;
            return false;
        });
        mChatEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below lets the EditText still do its own touch handling, such as
                // placing the cursor, after the panel is sized.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 长按松开时不弹出键盘
                    if (!isLongPress) {
                        mEmotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
                        mChatEdit.requestFocus();
                        isShowKey = true;
                        showMenu(true);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isLongPress = false;
                }
                return false;
            }
        });
        mChatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count == 1 means a single character was inserted, so sendAt fires only when one
                // '@' is typed or pasted, with its index, not when '@' arrives in a longer paste.
                if (count == 1 && charSequence.charAt(start) == '@') {
                    mBottomListener.sendAt(start);
                }
                // The more and send buttons swap, and inputText runs, only when the text moves
                // between empty and non-empty; other edits return early because the state is
                // unchanged.
                int newRightView = charSequence.length() > 0 ? RIGHT_VIEW_SNED : RIGHT_VIEW_RECORD;
                if (newRightView == mRightView) {
                    return;
                }

                mRightView = newRightView;
                if (mRightView == RIGHT_VIEW_RECORD) {
                    mMoreBtn.setVisibility(VISIBLE);
                    mSendBtn.setVisibility(GONE);
                } else {
                    mMoreBtn.setVisibility(GONE);
                    mSendBtn.setVisibility(VISIBLE);
                }
                inputText();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isParser) {
                    CharSequence sequence = SmileyParser.getInstance(getContext()).addSmileySpans(editable, true);
                    editable.replace(0, editable.length(), sequence);
                }
            }
        });
    }

    /**
     * The parameter shadows the field: isShowKey here asks to open (true) or collapse (false),
     * while this.isShowKey says whether the keyboard is up. Opening returns -1 with no change if
     * no keyboard height was ever stored, or if the keyboard, tools and face panels are all
     * hidden. Otherwise a stored height is used while the keyboard is up; with the keyboard down,
     * or a stored value of 0 or above 10000, it falls back to 250dp, e.g. 750px at density 3.
     * Collapsing sets 0. The height in effect is returned so callers can size the inner panel to
     * match.
     */
    public int showMenu(Boolean isShowKey) {
        Log.e("showMenu", "showMenu: " + isShowKey);
        ViewGroup.LayoutParams params = menuParentView.getLayoutParams();
        //改变高度
        int changeHeight;
        if (isShowKey) {
            changeHeight = (int) SPUtils.getInstance().get("key_height", -1);
            if (changeHeight == -1 || (!this.isShowKey && !isToolsShown() && !isFaceShown())) {
                return -1;
            }
            if (changeHeight > 10000 || changeHeight == 0 || !this.isShowKey) {
                changeHeight = ConvertUtils.dp2px(250);
            }
            // On this one device model the navigation bar height is subtracted from the measured
            // keyboard height while the keyboard is open.
            if (this.isShowKey && "SM-G6200".equals(Build.MODEL)) {
                changeHeight -= getNavigationBarHeight();
            }
            RxBus.getDefault().post(new MessageChatBoomEvent());
        } else {
            changeHeight = 0;
        }
        Log.i("showMenu", "changeHeight: " + changeHeight);
        //高度有变化或需收起时才修改
        if ((changeHeight != -1 && changeHeight != params.height) || changeHeight == 0) {
            params.height = changeHeight;
            menuParentView.setLayoutParams(params);
        }
        return params.height;
    }


    //通知输入状态
    private void inputText() {
        // The first change notifies the listener at once and clears inputState. A change while it
        // is clear starts a one-second timer whose onFinish sets inputState back and calls this
        // method again, which notifies and clears it once more. The 30000ms tick interval is
        // longer than the 1000ms run, so onTick does nothing useful and only onFinish matters.
        if (inputState) {
            inputState = false;
            if (mBottomListener != null)
                mBottomListener.onInputState();
        } else {
            CountDownTimer timer = new CountDownTimer(1000, 30000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    inputState = true;
                    inputText();
                }
            };
            timer.start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // The edit box can take focus only while the window has focus.
        mChatEdit.setFocusable(hasWindowFocus);
        mChatEdit.setFocusableInTouchMode(hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * True while in voice mode, that is while the record button is not GONE.
     */
    public boolean isRecore() {
        return mRecordBtn.getVisibility() != GONE;
    }

    /**
     * Does nothing if the record button is already in the requested state. Otherwise it swaps the
     * edit box and the record button and sets the matching icon on the voice button.
     */
    private void changeRecordBtn(boolean isShow) {
        if ((mRecordBtn.getVisibility() != GONE) == isShow) {
            return;
        }
        if (isShow) {
            mChatEdit.setVisibility(GONE);
            mRecordBtn.setVisibility(VISIBLE);
            mVoiceImgBtn.setBackgroundResource(R.drawable.im_keyboard);
        } else {
            mChatEdit.setVisibility(VISIBLE);
            mRecordBtn.setVisibility(GONE);
            mVoiceImgBtn.setBackgroundResource(R.drawable.im_voice_nor);
        }
    }

    public boolean isToolsShown() {
        return mChatToolsView != null && mChatToolsView.getVisibility() != GONE;
    }

    /**
     * 服务号进来的界面
     */
    private boolean isServices = false;

    /**
     * Service mode hides the right-hand layout and turns the more button into a photo button;
     * onClick then sends more_btn clicks to clickPhoto instead of the tools panel.
     */
    public void isServiceUi() {
        isServices = true;
        rightLayout.setVisibility(GONE);
        mMoreBtn.setBackgroundResource(R.drawable.lt_tupian);

    }

    /**
     * Returns early if the tools panel is already in the requested state. A ViewStub can be
     * inflated only once, so the panel is inflated and initialised on first show and reused after
     * that. It is made VISIBLE before showMenu so that showMenu's check for any shown panel
     * passes, and the inner ly_tools layout then takes the returned height, unless that is -1.
     */
    private void changeChatToolsView(boolean isShow) {
        if (isToolsShown() == isShow) {
            return;
        }
        if (isShow) {
            if (mChatToolsView == null) {
                mChatToolsView = (ChatToolsView) mChatToolsViewStub.inflate();
                mChatToolsView.init(mBottomListener, isEquipment, isGroup, false);
            }
            mChatToolsView.setVisibility(VISIBLE);
            if (isServices) {
                mMoreBtn.setBackgroundResource(R.drawable.lt_tupian);
            } else {
                mMoreBtn.setBackgroundResource(R.drawable.im_btn_more_bg);
            }
            int height = showMenu(true);
            if (height != -1) {
                RelativeLayout ly_tools = mChatToolsView.findViewById(R.id.ly_tools);
                ViewGroup.LayoutParams layoutParams = ly_tools.getLayoutParams();
                layoutParams.height = height;
                ly_tools.setLayoutParams(layoutParams);
            }
        } else {
            mChatToolsView.setVisibility(GONE);
            if (isServices) {
                mMoreBtn.setBackgroundResource(R.drawable.lt_tupian);
            } else {
                mMoreBtn.setBackgroundResource(R.drawable.im_btn_more_bg);
            }
        }
    }

    public boolean isFaceShown() {
        return mChatFaceView != null && mChatFaceView.getVisibility() != GONE;
    }

    /**
     * Works like changeChatToolsView. On first show it inflates the face panel and attaches the
     * emotion listener, then sizes the inner ly_emotion layout to the height showMenu returns.
     * Hiding it also resets the emotion button icon.
     */
    private void changeChatFaceView(boolean isShow) {
        if (isFaceShown() == isShow) {
            return;
        }
        if (isShow) {
            if (mChatFaceView == null) {
                mChatFaceView = (ChatFaceView) mChatFaceViewStub.inflate();
                mChatFaceView.setEmotionClickListener(new ChatFaceView.EmotionClickListener() {
                    @Override
                    public void onNormalFaceClick(SpannableString spannableString) {
                        int index = mChatEdit.getSelectionStart();//获取光标所在位置
                        // The delete key removes text through InputManager.backSpaceChatEdit
                        // rather than removing the span. An emoji goes in at the cursor when the
                        // box has focus, and at the end of the text when it does not.
                        if ("[del]".equals(spannableString.toString())) {
                            //按钮删除的时候不是直接删图标，而是要realText删文字
                            InputManager.backSpaceChatEdit(mChatEdit);
                        } else {
                            if (mChatEdit.hasFocus()) {
                                mChatEdit.getText().insert(index, spannableString);
                            } else {
                                mChatEdit.getText().insert(mChatEdit.getText().toString().length(), spannableString);
                            }
                        }
                    }

                    @Override
                    public void onGifFaceClick(String name) {
                        if (mBottomListener != null) {
                            mBottomListener.sendGif(name);
                        }
                    }

                    @Override
                    public void onCollecionClick(String name) {
                        if (mBottomListener != null) {
                            mBottomListener.sendCollection(name);
                        }
                    }
                });
            }
            mChatFaceView.setVisibility(VISIBLE);
            //Keyboard面板的高度应该和软键盘的高度一样（一般也和Face/Tool面板一样）,所有看用哪个显示出来
            int toolsViewHeight = showMenu(true);


            if (toolsViewHeight != -1) {
                RelativeLayout mRLEmotion = mChatFaceView.findViewById(R.id.ly_emotion);
                ViewGroup.LayoutParams layoutParams = mRLEmotion.getLayoutParams();
                layoutParams.height = toolsViewHeight;
                mRLEmotion.setLayoutParams(layoutParams);
            }

        } else {
            mChatFaceView.setVisibility(GONE);
            mEmotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
        }
    }

    @Override
    public void onClick(View view) {
        // Send is handled before the isNormalClick check, so that check never applies to it. Text
        // that is empty after trim shows a toast. Text containing '@' goes to sendAtMessage, the
        // rest to sendText, both untrimmed, and the box is then cleared. If no listener is set,
        // the click does nothing.
        if (view.getId() == R.id.send_btn) {
            if (mBottomListener != null) {
                String itemStr = mChatEdit.getText().toString().trim();
                if (TextUtils.isEmpty(itemStr)) {
                    ToastUtils.showLong("不能发送空白消息");
                    return;
                }
                if(itemStr.contains("@")){
                    this.mBottomListener.sendAtMessage(mChatEdit.getText().toString());
                }else{
                    this.mBottomListener.sendText(mChatEdit.getText().toString());
                }

                mChatEdit.setText("");
            }
            return;
        }
        if (UiUtils.isNormalClick()) {
            int id = view.getId();
            //点击语音和键盘转换
            if (id == R.id.voice_img_btn) {
                // The record button is visible, so the user is leaving voice mode: open the
                // keyboard, size the panel, show the edit box and focus it 500ms later, and bring
                // back the send button if text is still there.
                if (mRecordBtn.getVisibility() != GONE) {
                    showKeyboard();
                    showMenu(true);
                    changeRecordBtn(false);
                    mChatEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mChatEdit.requestFocus();
                        }
                    }, 500);
                    //输入框有内容时显示发送按钮
                    if (mRightView == RIGHT_VIEW_SNED) {
                        mMoreBtn.setVisibility(GONE);
                        mSendBtn.setVisibility(VISIBLE);
                    }
                } else {
                    // Entering voice mode: hide the keyboard, collapse the panel, then in the
                    // posted step hide both panels and show the record button, with the more
                    // button shown and send hidden whatever the text holds.
                    closeKeyboard();
                    showMenu(false);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeChatFaceView(false);
                            changeChatToolsView(false);
                            changeRecordBtn(true);
                            mMoreBtn.setVisibility(VISIBLE);
                            mSendBtn.setVisibility(GONE);
                        }
                    }, mDelayTime);
                }
            //点击图标笑脸从语音中切出来
            } else if (id == R.id.emotion_btn) {
                // Opening the face panel: hide the keyboard first, then after 100ms show the face
                // panel, hide tools and leave voice mode. When the face panel is already shown,
                // the button switches between it and the keyboard. Closing the keyboard clears
                // isShowKey, so the showMenu(true) that follows keeps the panel at the 250dp
                // default.
                if (!isFaceShown()) {
                    closeKeyboard();
                    mEmotionBtn.setBackgroundResource(R.drawable.im_btn_keyboard_bg);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeChatFaceView(true);
                            changeChatToolsView(false);
                            changeRecordBtn(false);
                            if (mRightView == RIGHT_VIEW_SNED) {
                                mMoreBtn.setVisibility(GONE);
                                mSendBtn.setVisibility(VISIBLE);
                            }
                        }
                    }, 100);
                } else {
                    if (isShowKey) {
                        mEmotionBtn.setBackgroundResource(R.drawable.im_btn_keyboard_bg);
                        closeKeyboard();
                        showMenu(true);
                    } else {
                        showKeyboard();
                        showMenu(true);
                        mEmotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
                    }
                }
            //点击更多、从语音中切出来
            } else if (id == R.id.more_btn) {
                // Outside service mode this works like the emotion button but for the tools panel,
                // and always resets the emotion icon first.
                if (!isServices) {
                    mEmotionBtn.setBackgroundResource(R.drawable.im_btn_emotion_bg);
                    if (!isToolsShown()) {
                        closeKeyboard();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeChatFaceView(false);
                                changeChatToolsView(true);
                                changeRecordBtn(false);
                            }
                        }, 100);
                    } else {
                        if (isShowKey) {
                            closeKeyboard();
                            showMenu(true);
                        } else {
                            showKeyboard();
                            showMenu(true);
                        }
                    }
                } else {
                    mBottomListener.clickPhoto();
                }
            } else if (id == R.id.record_btn) {
                // A tap on the record button only stops voice playback; recording itself comes
                // from the IMRecordController touch listener set in onAttachedToWindow.
                VoicePlayer.instance().stop();
            } else if (id == R.id.more_select_forward_iv) {//更多选项---转发
                if (mMoreSelectMenuListener != null) {
                    mMoreSelectMenuListener.clickForwardMenu();
                }
            } else if (id == R.id.more_select_collection_iv) {//更多选项---收藏
                if (mMoreSelectMenuListener != null) {
                    mMoreSelectMenuListener.clickCollectionMenu();
                }
            } else if (id == R.id.more_select_delete_iv) {//更多选项---删除
                if (mMoreSelectMenuListener != null) {
                    mMoreSelectMenuListener.clickDeleteMenu();
                }
            } else if (id == R.id.more_select_email_iv) {//更多选项---群发
                if (mMoreSelectMenuListener != null) {
                    mMoreSelectMenuListener.clickEmailMenu();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The permissions are requested on every attach, and the record controller is created only
        // when RxPermissions reports that all three are granted. Until then the record button has
        // no recording touch handling.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean item) throws Exception {
                        if (item) {
                            mRecordController = new IMRecordController(mContext);
                            mRecordController.setRecordListener(new RecordListener() {
                                @Override
                                public void onRecordSuccess(String vorPath, int length) {
                                    // Cancels the pending pressed-look change and restores the
                                    // normal button. A recording shorter than 1 is then dropped
                                    // without calling sendVoice.
                                    mHandler.removeCallbacksAndMessages(mRecordBtn);
                                    mRecordBtn.setText(R.string.motalk_voice_chat_tip_1);
                                    mRecordBtn.setBackgroundResource(R.drawable.im_voice_button_normal2);
                                    if (length < 1) {
                                        return;
                                    }
                                    if (mBottomListener != null) {
                                        mBottomListener.sendVoice(vorPath, length);
                                    }
                                }

                                @Override
                                public void onRecordStart() {
                                    // Unlike the other callbacks this calls mBottomListener
                                    // without a null check, so a listener must be set before
                                    // recording starts.
                                    mBottomListener.stopVoicePlay();
                                    VoicePlayer.instance().stop();
                                    NoticeVoicePlayer.getInstance().start(false, true);
                                    // The button changes to its pressed look 500 ms after the
                                    // notice sound starts, without blocking the calling thread.
                                    mHandler.postAtTime(new Runnable() {
                                        @Override
                                        public void run() {
                                            mRecordBtn.setText(R.string.motalk_voice_chat_tip_2);
                                            mRecordBtn.setBackgroundResource(R.drawable.im_voice_button_pressed2);
                                        }
                                    }, mRecordBtn, SystemClock.uptimeMillis() + 500);
                                }

                                @Override
                                public void onRecordCancel() {
                                    mHandler.removeCallbacksAndMessages(mRecordBtn);
                                    mRecordBtn.setText(R.string.motalk_voice_chat_tip_1);
                                    mRecordBtn.setBackgroundResource(R.drawable.im_voice_button_normal2);
                                }
                            });
                            mRecordBtn.setOnTouchListener(mRecordController);
                        }
                    }
                });
    }

    /**
     * Acts only when isShowKey is true. It sets keyBoard to 1 first so that the keyBoardHide
     * callback this hide triggers does not also reset the panels.
     */
    private void closeKeyboard() {
        Log.e("zj", "closeKeyboard: 手动");
        if (isShowKey) {
            keyBoard = 1;
            mInputManager.hideSoftInputFromWindow(mChatEdit.getApplicationWindowToken(), 0);
            isShowKey = false;
        }
    }

    private void showKeyboard() {
        Log.e("zj", "showKeyboard: ");
        // toggleSoftInput flips the keyboard state rather than only showing it. isShowKey is set
        // at once, before the keyBoardShow callback arrives.
        mInputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        mChatEdit.requestFocus();
        isShowKey = true;
    }

    /**
     * 重置
     */
    public void reset() {
        // The keyboard is closed first and the panels are collapsed 100ms later in a posted step.
        closeKeyboard();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showMenu(false);
                changeChatFaceView(false);
                changeChatToolsView(false);
            }
        }, 100);
    }

    public interface ChatBottomListener {

        void onInputState();

        void stopVoicePlay();

        void sendAt(int index);

        void clickPhoto();

        void clickCamera();

        void clickAudio();

        void clickFile();

        void clickLocation();

        void clickTransferMoney();

        void clickCard();

        void clickRhjh();

        void clickVideoChat();

        void clickCollection();

        void sendAtMessage(String name);

        void sendText(String content);

        void sendVoice(String audio, int milliseconds);

        void sendCollection(String custom);

        void sendGif(String custom);
    }

    public interface MoreSelectMenuListener {
        void clickForwardMenu();

        void clickCollectionMenu();

        void clickDeleteMenu();

        void clickEmailMenu();
    }

    /**
     * 多选
     *
     * @param isVisible
     */
    public void showMoreSelectMenu(boolean isVisible) {
        // The multi-select bar is inflated from its stub on first use, and its four buttons share
        // this view's onClick. The same slide-in animation plays on whichever bar becomes visible,
        // the chat menu or the multi-select bar.
        if (lLMoreSelect == null) {
            lLMoreSelect = (LinearLayout) lLMoreSelectStub.inflate();
            lLMoreSelect.findViewById(R.id.more_select_forward_iv).setOnClickListener(this);
            lLMoreSelect.findViewById(R.id.more_select_collection_iv).setOnClickListener(this);
            lLMoreSelect.findViewById(R.id.more_select_delete_iv).setOnClickListener(this);
            lLMoreSelect.findViewById(R.id.more_select_email_iv).setOnClickListener(this);
        }
        Animation translateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.translate_dialog_in);
        if (isVisible) {
            rlChatMenu.setVisibility(View.GONE);
            lLMoreSelect.startAnimation(translateAnimation);
            lLMoreSelect.setVisibility(View.VISIBLE);
        } else {
            rlChatMenu.startAnimation(translateAnimation);
            rlChatMenu.setVisibility(View.VISIBLE);
            lLMoreSelect.setVisibility(View.GONE);
        }
    }

    /**
     * 全员禁言或者被禁言
     */
    public void isAllBanned(boolean isBanned, String message) {
        // Both cases go through isBanned with the same message.
        isBanned(isBanned, message);
    }

    /**
     * 禁言
     *
     * @param isBanned 是否禁言
     */
    public void isBanned(boolean isBanned, String message) {
        //禁言
        if (isBanned) {
            // Banning resets the panels, dims the menu, disables the controls and clears the text,
            // and shows the message as the hint and on the record button. Unbanning turns the
            // controls back on, but the text that was cleared stays empty and the hint is set to
            // the given message.
            reset();
            rlChatMenu.setAlpha(0.5f);
            mVoiceImgBtn.setClickable(false);
            mChatEdit.setEnabled(false);
            mRecordBtn.setEnabled(false);
            mRecordBtn.setText(message);
            mEmotionBtn.setClickable(false);
            mMoreBtn.setClickable(false);
            mSendBtn.setClickable(false);
            mChatEdit.setText("");
            mChatEdit.setHint(message);
            mChatEdit.setGravity(Gravity.CENTER);
        } else {
            rlChatMenu.setAlpha(1.0f);
            mVoiceImgBtn.setClickable(true);
            mChatEdit.setEnabled(true);
            mRecordBtn.setEnabled(true);
            mEmotionBtn.setClickable(true);
            mMoreBtn.setClickable(true);
            mSendBtn.setClickable(true);
            mChatEdit.setHint(message);
            mRecordBtn.setText(mContext.getString(R.string.motalk_voice_chat_tip_1));
            mChatEdit.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // Storing the measured height lets later showMenu calls, including ones made after the
        // keyboard closes, size panels to the real keyboard height.
        keyBoard = -1;
        isShowKey = true;
        SPUtils.getInstance().put("key_height", height);
        showMenu(true);
    }

    @Override
    public void keyBoardHide(int height) {

        // A hide the app did not ask for, for example from the back key, collapses all panels. A
        // hide started by closeKeyboard leaves them open.
        if (keyBoard != 1) {
            reset();
        }

        isShowKey = false;
    }

    @Override
    public void keyBoardShowChange(int viewInset) {
        // Adjusts the stored height by the inset change, e.g. 800 plus -40 stores 760, and resizes
        // the panel. Nothing changes if no height has been stored yet.
        int key_height = (int) SPUtils.getInstance().get("key_height", -1);
        if (key_height == -1) {
            return;
        }
        SPUtils.getInstance().put("key_height", key_height + viewInset);
        showMenu(true);
    }

    //设置软键盘模式
    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        // Changes the window's soft input mode, and skips an activity that is already finishing.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.softInputMode = softInputMode;
            activity.getWindow().setAttributes(params);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "" + this);
    }

    /**
     * Reads the framework dimen "navigation_bar_height" by name from the android package. showMenu
     * uses it for the one device model.
     */
    private int getNavigationBarHeight() {
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        Log.v("dbw", "Navi height:" + height);
        return height;
    }
}
