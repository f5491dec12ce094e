package ru.yandex.searchlib.ui.labelinglayout;

/**
 * A view that a LabelingLayout labels: the layout hands it the adapter through which it reports
 * the label's text and position.
 */
public interface LabelInfoProviderView {
    void setLabelInfoAdapter(LabelInfoAdapter labelInfoAdapter);
}
