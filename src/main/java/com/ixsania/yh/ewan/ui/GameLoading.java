/*
 * Non-cancelable loading dialog built through its nested Builder: the Builder keeps the activity
 * and an optional message, and create inflates the game_loading layout into a dialog themed with
 * game_loading_style. The message line appears only when a message is set. Neither outside touches
 * nor the back key dismiss it, so its owner must dismiss it.
 */
package com.ixsania.yh.ewan.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsania.yh.ewan.R;
import com.ixsania.yh.ewan.utils.StringUtil;

/**
 * 游戏加载界面
 */
public class GameLoading extends Dialog {

    public GameLoading(Activity act) {
        super(act);
    }

    public GameLoading(Activity act, int res) {
        super(act, res);
    }

    protected GameLoading(Activity act, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(act, cancelable, listener);
    }


    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        private Activity act;

        private String content;

        public Builder(Activity act) {
            this.act = act;
        }

        /**
         * Create the custom dialog
         */
        public GameLoading create() {
            // instantiate the dialog with the custom Theme
            final GameLoading dialog = new GameLoading(act, R.style.game_loading_style);
            LayoutInflater inflater = LayoutInflater.from(act);
            View layout = inflater.inflate(R.layout.game_loading, null, false);
            TextView contentView = (TextView) layout.findViewById(R.id.game_loading_msg);
            // Null or empty content hides the message view with GONE, so it takes no space.
            if (!StringUtil.isEmpty(content)) {
                contentView.setText(content);
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }
    }
}
