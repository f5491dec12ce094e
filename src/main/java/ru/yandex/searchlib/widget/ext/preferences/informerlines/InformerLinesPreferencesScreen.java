/*
 * A fragment listing the widget's informer lines in a reorderable list, with a divider drawn below
 * each row. setupLinesList builds a fresh adapter from the delegate's settings, once when the
 * activity is created and again on every preview-settings change. It reuses one list controller
 * and only updates that controller's visible count. Clicking a line below the visible count opens
 * the informer order activity, except for a line holding one updatable element, which shows a
 * toast instead. A click at or past the visible count offers the add-line dialog. The delegate is
 * attached in onAttach and detached in onDetach, and the fragment listens for changes on its host
 * between onStart and onStop.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.DefaultLaunchStrategy;
import ru.yandex.searchlib.deeplinking.LaunchStrategies;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.WidgetElementProvider;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseDeactivateItemDecoration;
import ru.yandex.searchlib.widget.ext.preferences.PreferencesItemsListController;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettingsChangeListener;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettingsChangeObserver;
import ru.yandex.searchlib.widget.ext.preferences.informersorder.InformersOrderConfigurationActivity;

public class InformerLinesPreferencesScreen extends Fragment implements WidgetPreviewSettingsChangeListener {
    /**
     * Created lazily on the first click on a line with at most one element, then reused.
     */
    WidgetElementProvider elementProvider;
    InformerLinesPreferencesAdapter adapter;

    private PreferencesItemsListController<InformerLinesPreferencesAdapter> itemsListController;
    /**
     * Built together with the fragment but usable only after onAttach has tied it to the host
     * activity.
     */
    final PreferenceScreenDelegate delegate = new PreferenceScreenDelegate();

    /**
     * Keeps registration and removal paired. It stays false when the context is not a change
     * observer.
     */
    private boolean observerRegistered;

    private void setupLinesList() {
        final View view = getView();
        // Change notifications can arrive when no view exists; in that case there is nothing to
        // fill.
        if (view == null) {
            return;
        }

        final RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(view, R.id.informer_lines_list);
        final InformerLinesPreviewSettings settings = delegate.getSettings();
        final int visibleCount = settings.getVisibleCount();

        // The controller and its divider decoration are built once, with the visible count of that
        // moment; later calls only pass the new count to the controller.
        if (itemsListController == null) {
            final LineItemDecoration lineItemDecoration
                    = new LineItemDecoration(getContext(), visibleCount);
            itemsListController = new PreferencesItemsListController<>(recyclerView,
                    delegate.getPreviewChangeListener(), lineItemDecoration,
                    true);
        } else {
            itemsListController.setVisibleCount(visibleCount);
        }

        final int appWidgetId = settings.appWidgetId;

        final String[] labels = getResources().getStringArray(R.array.informer_line_labels);

        final InformerLinesPreferencesAdapter.OnElementsLineClickListener clickListener =
                new InformerLinesPreferencesAdapter.OnElementsLineClickListener() {
                    @Override
                    public void onLineClick(final int lineIndex) {
                        // The bound is checked against the settings captured when the list was
                        // built. The line itself is read from the delegate's current settings.
                        if (lineIndex < settings.getVisibleCount()) {
                            final List<WidgetElement> line
                                    = delegate.getSettings().getItems().get(lineIndex);
                            final int lineSize = line.size();
                            // Four cases: an empty line logs and returns; one updatable element
                            // shows a toast and returns; one non-updatable element, or two or more
                            // elements, goes on to the order activity.
                            if (lineSize <= 1) {
                                if (elementProvider == null) {
                                    elementProvider = new WidgetElementProviderImpl(getContext(),
                                            Collections.emptyMap(),
                                            SearchLibInternalCommon.getInformerProviders());
                                }
                                // lineSize == 0 is tested first, so line.get(0) is never called on
                                // an empty line.
                                if (lineSize == 0 || elementProvider.isUpdatable(line.get(0).getId())) {
                                    if (lineSize > 0) {
                                        final String infomerName = line.get(0)
                                                .getTitle(getContext());
                                        final String toast = getString(R.string.informer_line_click_toast, infomerName);
                                        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Log.e("[SL:InformerLinesPreferencesScreen]", "Line " + lineIndex + " is empty, wtf");
                                    return;
                                }
                            }
                            InformersOrderConfigurationActivity.startForResult(
                                    InformerLinesPreferencesScreen.this, appWidgetId, lineIndex,
                                    labels[lineIndex]);
                        } else {
                            DialogFragment f = new AddNewLineDialog();
                            f.show(getFragmentManager(), null);
                        }
                    }
                };

        // A new adapter replaces the old one on each call, holding the current items and visible
        // count.
        adapter = new InformerLinesPreferencesAdapter(settings.getItems(),
                labels, getString(R.string.informer_line_elements_separator), visibleCount, clickListener);
        itemsListController.setupAdapter(adapter);
    }

    @Override
    public final void onPreviewSettingsChanged() {
        setupLinesList();
    }

    private void registerChangeObserver() {
        if (!observerRegistered) {
            Context context = getContext();
            // Registration happens only when the host context implements the observer interface.
            if (context instanceof WidgetPreviewSettingsChangeObserver) {
                ((WidgetPreviewSettingsChangeObserver) context).addChangeListener(this);
                observerRegistered = true;
            }
        }
    }

    private void unregisterChangeObserver() {
        if (observerRegistered) {
            Context context = getContext();
            if (context instanceof WidgetPreviewSettingsChangeObserver) {
                ((WidgetPreviewSettingsChangeObserver) context).removeChangeListener(this);
                observerRegistered = false;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupLinesList();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerChangeObserver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterChangeObserver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result under request code 1 is handled here; other codes go to super, and
        // non-OK results with code 1 are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Register observer here to get notified when line items changed
                registerChangeObserver();

                // The preview is refreshed first, then the item change is reported, and only then
                // is the temporary registration dropped.
                PreferenceScreenDelegate.checkAttached(delegate.previewHost);
                delegate.previewHost.refreshPreview();
                delegate.getPreviewChangeListener().onItemsChanged();
                unregisterChangeObserver();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a WidgetConfigurationActivity, which serves both roles the delegate
        // expects besides the context.
        final WidgetConfigurationActivity activity = (WidgetConfigurationActivity) requireActivity();
        delegate.attach(context, activity, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.informer_lines_preferences_screen, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(view, R.id.informer_lines_list);
        // With nested scrolling off, the list does not hand its scroll gestures to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Adds lineWidth pixels below each row and draws a divider centred in that gap. With a
     * lineWidth of 2, lineOffset is 1, so a 2-pixel stroke at bottom + 1 covers bottom to bottom +
     * 2.
     */
    class LineItemDecoration extends BaseDeactivateItemDecoration {
        private final Paint paint;
        private final int lineWidth;
        private final int lineOffset;

        LineItemDecoration(Context context, int visibleCount) {
            super(context, visibleCount);

            lineWidth = context.getResources().getDimensionPixelSize(R.dimen.informer_line_divider_width);
            lineOffset = lineWidth / 2;

            final int activeColor = ContextCompat.getColor(context, R.color.informer_line_divider_color);

            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(activeColor);
            paint.setStrokeWidth(lineWidth);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom += lineWidth;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State
                state) {
            super.onDraw(canvas, parent, state);
            // Only attached children are visited, so dividers follow the rows currently on screen.
            for (int i = 0; i < parent.getChildCount(); i++) {
                final View child = parent.getChildAt(i);
                final int y = child.getBottom() + lineOffset;
                canvas.drawLine(child.getLeft(), y, child.getRight(),
                        y, paint);
            }
        }
    }

    /**
     * Public and static so the fragment manager can recreate it. Its button launches the info URI
     * through YBroLaunchStep first and then UriHandlerStep.
     */
    public static class AddNewLineDialog  extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getContext())
                    .setTitle(R.string.add_new_line_dialog_title)
                    .setMessage(R.string.add_new_line_dialog_message)
                    .setPositiveButton(R.string.add_new_line_dialog_button,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    final Uri infoUri = Uri.parse(getString(R.string.add_new_line_uri));
                                    final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
                                    launchStrategy.addStep(new LaunchStrategies.YBroLaunchStep(infoUri))
                                            .addStep(new LaunchStrategies.UriHandlerStep(infoUri))
                                            .launch(getContext());
                                }
                            })
                    .create();
        }
    }

    /**
     * Supplies the title resource and a fresh fragment instance for the informer lines screen.
     */
    static class Factory implements PreferencesScreenFactory {

        @Override
        public int getTitleRes() {
            return R.string.informer_lines_preferences_title;
        }

        @Override
        public Fragment createFragment() {
            return new InformerLinesPreferencesScreen();
        }
    }
}
