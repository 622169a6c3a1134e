/*
 * Shows a bare ProgressBar in a dialog with no title and a see-through background. Touching
 * outside does not close it; the back key is not blocked here. show() skips adding a second copy
 * while this fragment's dialog is already on screen.
 */
package com.yz.ccdemo.ovu.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while an upload or request runs.
 */
public class LoadingDialogFrament extends DialogFragment {

    /**
     * The framework needs a public no-argument constructor to re-create the fragment after its
     * state is restored.
     */
    public LoadingDialogFrament() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // The title feature has to be requested before the dialog gets its content view, which
        // DialogFragment sets later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** The spinner is the fragment's own view (set into the dialog), so isVisible() is true while it shows. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getActivity());
    }

    /** A request answered before the spinner's first frame (not yet visible) leaves it up: it is then not added twice. */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (getDialog() == null || !getDialog().isShowing()) {
            super.show(manager, tag);
        }
    }
}
