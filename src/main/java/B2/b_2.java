package B2;

import android.util.Property;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FabMotionProperties;
import com.yandex.passport.common.mvi.BaseAnimator;

/** The extended FAB motion strategy's "labelOpacity" property (material's BaseMotionStrategy). */
public final class b_2 extends Property<View, Float> {
    public final BaseAnimator strategy;

    public b_2(BaseAnimator strategy) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.strategy = strategy;
    }

    @Override
    public Float get(View view) {
        return FabMotionProperties.getLabelOpacity((ExtendedFloatingActionButton) view);
    }

    @Override
    public void set(View view, Float value) {
        FabMotionProperties.setLabelOpacity((ExtendedFloatingActionButton) view, value);
    }
}
