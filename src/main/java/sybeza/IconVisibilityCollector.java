package sybeza;

import app.core.NoValue;

import app.function.TwoArgFunction;

import coroutines.ResumeHandle;
import coroutines.internal.SuspendBlock;

import com.yandex.passport.internal.util.r_2;

import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;

/**
 * Receives each value of the replaceEmojiKeyboardIcon setting and updates the preview's keyboard
 * icon.
 */
public final class IconVisibilityCollector extends SuspendBlock implements TwoArgFunction {
    public boolean visible;
    public final SybeZaPreviewView view;

    public IconVisibilityCollector(SybeZaPreviewView view, ResumeHandle continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final ResumeHandle copyWith(ResumeHandle continuation, Object obj) {
        IconVisibilityCollector collector = new IconVisibilityCollector(this.view, continuation);
        collector.visible = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean visible = ((Boolean) obj).booleanValue();
        IconVisibilityCollector collector = (IconVisibilityCollector) copyWith((ResumeHandle) obj2, Boolean.valueOf(visible));
        NoValue unit = NoValue.INSTANCE;
        collector.execute(unit);
        return unit;
    }

    @Override
    public final Object execute(Object obj) {
        r_2.W(obj);
        // The setting is inverted: true hides the icon and false shows it.
        this.view.setKeyboardIconVisible(!this.visible);
        return NoValue.INSTANCE;
    }
}
