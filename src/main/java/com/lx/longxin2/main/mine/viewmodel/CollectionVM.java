/*
 * View model for the collection screen, holding observable title, visibility and search fields and
 * commands that the XML layout binds to. Only finish and searchChangeCommand do any work; the
 * category commands have empty bodies. Search text changes go to a consumer registered through
 * setSearchChange and are dropped until one is set. The friend or room id, group flag and
 * collection type are only stored here through setters.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class CollectionVM extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();//标题
    /**
     * Holds View visibility constants so the layout can bind them directly: the title starts
     * visible and the search bar starts hidden.
     */
    public ObservableField<Integer> isShowTitle = new ObservableField<>(View.VISIBLE);//标题是否显示
    public ObservableField<Integer> isShowSearch = new ObservableField<>(View.GONE);//显示搜索
    public ObservableField<String> searchText = new ObservableField<>();//搜索内容

    /**
     * These three values are set by the screen through the setters below; collectionType has no
     * getter in this class.
     */
    private long friendOrRoomId;
    private Boolean mIsGroup;
    private int collectionType;
    //从xml绑定的command
    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关闭界面
            finish();
        }
    });

    public BindingCommand collectionSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand collectionPicVideos = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand collectionLink = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand collectionFile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand collectionVoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand collectionLocation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand collectionText = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public CollectionVM(Application application) {
        super(application);
    }

    /**
     * Forwards each search text change to the registered consumer; the null check drops edits that
     * arrive before setSearchChange is called.
     */
    public BindingCommand<String> searchChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            if (searchChange == null) {
                return;
            }
            searchChange.call(text);
        }
    });
    /**
     * Declared after the command that reads it, which is fine because it is read only when the
     * command runs, not during construction.
     */
    private BindingConsumer<String> searchChange;

    public long getFriendOrRoomId() {
        return friendOrRoomId;
    }

    public void setFriendOrRoomId(long friendOrRoomId) {
        this.friendOrRoomId = friendOrRoomId;
    }

    /**
     * Returns null until setmIsGroup is called, so callers that unbox it to boolean must set it
     * first.
     */
    public Boolean getmIsGroup() {
        return mIsGroup;
    }

    public void setmIsGroup(Boolean mIsGroup) {
        this.mIsGroup = mIsGroup;
    }

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setSearchChange(BindingConsumer<String> searchChange) {
        this.searchChange = searchChange;
    }
}
