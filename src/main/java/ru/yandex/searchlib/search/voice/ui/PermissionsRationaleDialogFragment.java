/*
 * Builds a non-cancelable alert that shows one or more permission rationale strings and routes its
 * buttons back to the hosting activity through the nested Listener callbacks. newInstance packs
 * the message resource ids and a settings flag into the fragment arguments. onCreateDialog reads
 * them back, joins the texts and picks which buttons to show. The host must implement Listener,
 * which onActivityCreated enforces so that the later casts in the click handlers and in onCancel
 * hold.
 */
package ru.yandex.searchlib.search.voice.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import ru.yandex.searchlib.search.ui.R;
import ru.yandex.searchlib.util.ArrayUtils;

public class PermissionsRationaleDialogFragment extends DialogFragment {

    interface Listener {
        void openSettings();

        void retryPermissions();

        void onRationaleCancelled();
    }

    /**
     * Puts a newline between neighbouring strings but none after the last, then trims both ends;
     * for two ids resolving to "A" and "B" the result is "A\nB". Callers reach this with at least
     * one id, since onCreateDialog rejects empty input first.
     */
    private String joinMessages(final int[] messageResIds) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < messageResIds.length; i++) {
            sb.append(getResources().getString(messageResIds[i]));
            if (i < messageResIds.length - 1) {
                sb.append('\n');
            }
        }

        return sb.toString().trim();
    }

    public static PermissionsRationaleDialogFragment newInstance(
            final int[] messageResIds, final boolean showPermissionsAvailable
    ) {
        // These keys must match the ones onCreateDialog reads; keeping them in the arguments
        // bundle lets the fragment rebuild the same dialog after it is recreated.
        final Bundle args = new Bundle();
        args.putBoolean("show_settings", showPermissionsAvailable);
        args.putIntArray("rationale_messages", messageResIds);

        final PermissionsRationaleDialogFragment fragment = new PermissionsRationaleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException(
                    "Activity must implement " + Listener.class.getSimpleName()
            );
        }

    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        ((Listener) getActivity()).onRationaleCancelled();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final int[] messageResIds = getArguments().getIntArray("rationale_messages");
        // Rejects the arguments when ArrayUtils reports the id array empty, so joinMessages always
        // receives at least one id.
        if (ArrayUtils.isEmpty(messageResIds)) {
            throw new IllegalArgumentException("Parameter must not be null: " + "rationale_messages");
        }
        final boolean showSettings = getArguments().getBoolean("show_settings", false);
        final String message = joinMessages(messageResIds);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setCancelable(false);
        // With showSettings the dialog offers Settings plus Cancel; otherwise it offers Retry
        // alone. Cancel calls dialog.cancel(), which reaches onCancel and so onRationaleCancelled,
        // while Settings and Retry dismiss and call their own listener method without that
        // callback.
        if (showSettings) {
            builder
                    .setPositiveButton(R.string.permissions_settings,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ((Listener) getActivity()).openSettings();
                                }
                            })
                    .setNegativeButton(R.string.permissions_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
        } else {
            builder
                    .setPositiveButton(R.string.permissions_retry,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ((Listener) getActivity()).retryPermissions();
                                }
                            }
                    );
        }

        final AlertDialog alertDialog = builder.create();
        // Keeps a touch outside the dialog from closing it without a choice.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

}
