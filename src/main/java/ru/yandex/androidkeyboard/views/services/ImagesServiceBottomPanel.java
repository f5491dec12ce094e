/*
 * A frame layout that, when constructed, inflates the images panel layout from
 * ImagesPanelResources into itself as its child.
 */
package ru.yandex.androidkeyboard.views.services;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import ru.yandex.androidkeyboard.images.ImagesPanelResources;

public class ImagesServiceBottomPanel extends FrameLayout {

    public ImagesServiceBottomPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagesServiceBottomPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated views are added directly under this frame.
        inflater.inflate(ImagesPanelResources.LAYOUT, this, true);

    }
}
