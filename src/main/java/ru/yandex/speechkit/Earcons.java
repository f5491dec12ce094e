package ru.yandex.speechkit;

/** The sounds played when recognition starts, is cancelled and finishes. */
public class Earcons {
    private final SoundBuffer startEarcon;
    private final SoundBuffer cancelEarcon;
    private final SoundBuffer finishEarcon;

    protected Earcons(SoundBuffer startEarcon, SoundBuffer cancelEarcon, SoundBuffer finishEarcon) {
        this.startEarcon = startEarcon;
        this.cancelEarcon = cancelEarcon;
        this.finishEarcon = finishEarcon;
    }

    public SoundBuffer getStartEarcon() {
        return startEarcon;
    }

    public SoundBuffer getCancelEarcon() {
        return cancelEarcon;
    }

    public SoundBuffer getFinishEarcon() {
        return finishEarcon;
    }

    /**
     * Builder base: starts from the default bundle's sounds; each setter checks the sound first.
     * T is the concrete builder, returned by the setters for chaining.
     */
    public abstract static class BaseBuilder<T extends BaseBuilder<T>> {
        protected SoundBuffer startEarcon;
        protected SoundBuffer cancelEarcon;
        protected SoundBuffer finishEarcon;

        protected BaseBuilder() {
            startEarcon = DefaultEarconsBundle.getStartEarcon();
            cancelEarcon = DefaultEarconsBundle.getCancelEarcon();
            finishEarcon = DefaultEarconsBundle.getFinishEarcon();
        }

        protected abstract T getThis();

        public T setStartEarcon(SoundBuffer earcon) throws Exception {
            startEarcon = preprocessEarcon(earcon);
            return getThis();
        }

        public T setCancelEarcon(SoundBuffer earcon) throws Exception {
            cancelEarcon = preprocessEarcon(earcon);
            return getThis();
        }

        public T setFinishEarcon(SoundBuffer earcon) throws Exception {
            finishEarcon = preprocessEarcon(earcon);
            return getThis();
        }

        /** An earcon must be PCM sound with its data; anything else is refused. */
        protected SoundBuffer preprocessEarcon(SoundBuffer earcon) throws Exception {
            if (earcon == null || earcon.getData() == null || earcon.getSoundInfo() == null) {
                throw new IllegalArgumentException("An earcon needs sound data and its format");
            }
            if (earcon.getSoundInfo().getFormat() != SoundFormat.PCM) {
                throw new IllegalArgumentException("Unsupported earcon format " + earcon.getSoundInfo().getFormat());
            }
            return earcon;
        }
    }
}
