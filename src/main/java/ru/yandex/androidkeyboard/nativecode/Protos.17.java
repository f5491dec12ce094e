package ru.yandex.androidkeyboard.nativecode;
import d.c.b.c0;
import d.c.b.c1;
import d.c.b.i_2;
import d.c.b.j_2;
import d.c.b.q;
import d.c.b.t0;
import d.c.b.u0;
import d.c.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Protos {

    public static final class TInputModelUpdate extends z<TInputModelUpdate, TInputModelUpdate.Builder>
            implements TInputModelUpdateOrBuilder {
        private static volatile c1<TInputModelUpdate> PARSER;

        public static final class TSetComposingRegion extends z<TSetComposingRegion, TSetComposingRegion.Builder>
                implements TSetComposingRegionOrBuilder {
            public static final int END_FIELD_NUMBER = 2;
            public static final int START_FIELD_NUMBER = 1;
            private static final TSetComposingRegion DEFAULT_INSTANCE = new TSetComposingRegion();
            private static volatile c1<TSetComposingRegion> PARSER;
            private int end_;
            private int start_;

            static {
                z.registerDefaultInstance(TSetComposingRegion.class, DEFAULT_INSTANCE);
            }

            private void clearEnd() {
                this.end_ = 0;
            }

            private void clearStart() {
                this.start_ = 0;
            }

            public static TSetComposingRegion getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TSetComposingRegion region) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(region);
            }

            public static TSetComposingRegion parseDelimitedFrom(InputStream inputStream) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static TSetComposingRegion parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
            }

            public static TSetComposingRegion parseFrom(i_2 bytes) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static TSetComposingRegion parseFrom(i_2 bytes, q registry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
            }

            public static TSetComposingRegion parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TSetComposingRegion parseFrom(j_2 input, q registry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            public static TSetComposingRegion parseFrom(InputStream inputStream) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static TSetComposingRegion parseFrom(InputStream inputStream, q registry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
            }

            public static TSetComposingRegion parseFrom(ByteBuffer byteBuffer) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static TSetComposingRegion parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
            }

            public static TSetComposingRegion parseFrom(byte[] data) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TSetComposingRegion parseFrom(byte[] data, q registry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            public static c1<TSetComposingRegion> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setEnd(int i) {
                this.end_ = i;
            }

            private void setStart(int i) {
                this.start_ = i;
            }

            @Override
            protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TSetComposingRegion();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return z.newMessageInfo(DEFAULT_INSTANCE, 
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", 
                                new Object[] { "start_", "end_" });
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        c1<TSetComposingRegion> parser = PARSER;
                        if (parser == null) {
                            synchronized (TSetComposingRegion.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new z.b_2<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public int getEnd() {
                return this.end_;
            }

            @Override
            public int getStart() {
                return this.start_;
            }

            public static final class Builder extends z.a<TSetComposingRegion, Builder> implements TSetComposingRegionOrBuilder {

                private Builder() {
                    super(TSetComposingRegion.DEFAULT_INSTANCE);
                }

                public Builder clearEnd() {
                    copyOnWrite();
                    ((TSetComposingRegion) this.instance).clearEnd();
                    return this;
                }

                public Builder clearStart() {
                    copyOnWrite();
                    ((TSetComposingRegion) this.instance).clearStart();
                    return this;
                }

                @Override
                public int getEnd() {
                    return ((TSetComposingRegion) this.instance).getEnd();
                }

                @Override
                public int getStart() {
                    return ((TSetComposingRegion) this.instance).getStart();
                }

                public Builder setEnd(int i) {
                    copyOnWrite();
                    ((TSetComposingRegion) this.instance).setEnd(i);
                    return this;
                }

                public Builder setStart(int i) {
                    copyOnWrite();
                    ((TSetComposingRegion) this.instance).setStart(i);
                    return this;
                }
            }

            private TSetComposingRegion() {
            }
        }

        public interface TSetComposingRegionOrBuilder extends u0 {
            @Override // d.c.b.u0
            t0 getDefaultInstanceForType();

            int getEnd();

            int getStart();

            @Override // d.c.b.u0
            boolean isInitialized();
        }

        public static final class TSetSelection extends z<TSetSelection, TSetSelection.Builder>
                implements TSetSelectionOrBuilder {
            public static final int NEWSELECTION_FIELD_NUMBER = 1;
            public static final int OLDSELECTION_FIELD_NUMBER = 2;
            private static final TSetSelection DEFAULT_INSTANCE = new TSetSelection();
            private static volatile c1<TSetSelection> PARSER;
            private TSelection newSelection_;
            private TSelection oldSelection_;

            static {
                z.registerDefaultInstance(TSetSelection.class, DEFAULT_INSTANCE);
            }

            private void clearNewSelection() {
                this.newSelection_ = null;
            }

            private void clearOldSelection() {
                this.oldSelection_ = null;
            }

            public static TSetSelection getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void mergeNewSelection(TSelection tSelection) {
                tSelection.getClass();
                TSelection current = this.newSelection_;
                if (current != null && current != TSelection.getDefaultInstance()) {
                    this.newSelection_ = TSelection.newBuilder(this.newSelection_).mergeFrom(tSelection).buildPartial();
                } else {
                    this.newSelection_ = tSelection;
                }
            }

            private void mergeOldSelection(TSelection tSelection) {
                tSelection.getClass();
                TSelection current = this.oldSelection_;
                if (current != null && current != TSelection.getDefaultInstance()) {
                    this.oldSelection_ = TSelection.newBuilder(this.oldSelection_).mergeFrom(tSelection).buildPartial();
                } else {
                    this.oldSelection_ = tSelection;
                }
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TSetSelection tSetSelection) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(tSetSelection);
            }

            public static TSetSelection parseDelimitedFrom(InputStream inputStream) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static TSetSelection parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
            }

            public static TSetSelection parseFrom(i_2 bytes) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static TSetSelection parseFrom(i_2 bytes, q registry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
            }

            public static TSetSelection parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TSetSelection parseFrom(j_2 input, q registry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            public static TSetSelection parseFrom(InputStream inputStream) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static TSetSelection parseFrom(InputStream inputStream, q registry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
            }

            public static TSetSelection parseFrom(ByteBuffer byteBuffer) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static TSetSelection parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
            }

            public static TSetSelection parseFrom(byte[] data) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TSetSelection parseFrom(byte[] data, q registry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            public static c1<TSetSelection> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setNewSelection(TSelection tSelection) {
                tSelection.getClass();
                this.newSelection_ = tSelection;
            }

            private void setOldSelection(TSelection tSelection) {
                tSelection.getClass();
                this.oldSelection_ = tSelection;
            }

            @Override
            protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TSetSelection();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return z.newMessageInfo(DEFAULT_INSTANCE, 
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", 
                                new Object[] { "newSelection_", "oldSelection_" });
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        c1<TSetSelection> parser = PARSER;
                        if (parser == null) {
                            synchronized (TSetSelection.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new z.b_2<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public TSelection getNewSelection() {
                TSelection tSelection = this.newSelection_;
                return tSelection == null ? TSelection.getDefaultInstance() : tSelection;
            }

            @Override
            public TSelection getOldSelection() {
                TSelection tSelection = this.oldSelection_;
                return tSelection == null ? TSelection.getDefaultInstance() : tSelection;
            }

            @Override
            public boolean hasNewSelection() {
                return this.newSelection_ != null;
            }

            @Override
            public boolean hasOldSelection() {
                return this.oldSelection_ != null;
            }

            public static final class Builder extends z.a<TSetSelection, Builder> implements TSetSelectionOrBuilder {

                private Builder() {
                    super(TSetSelection.DEFAULT_INSTANCE);
                }

                public Builder clearNewSelection() {
                    copyOnWrite();
                    ((TSetSelection) this.instance).clearNewSelection();
                    return this;
                }

                public Builder clearOldSelection() {
                    copyOnWrite();
                    ((TSetSelection) this.instance).clearOldSelection();
                    return this;
                }

                @Override
                public TSelection getNewSelection() {
                    return ((TSetSelection) this.instance).getNewSelection();
                }

                @Override
                public TSelection getOldSelection() {
                    return ((TSetSelection) this.instance).getOldSelection();
                }

                @Override
                public boolean hasNewSelection() {
                    return ((TSetSelection) this.instance).hasNewSelection();
                }

                @Override
                public boolean hasOldSelection() {
                    return ((TSetSelection) this.instance).hasOldSelection();
                }

                public Builder mergeNewSelection(TSelection tSelection) {
                    copyOnWrite();
                    ((TSetSelection) this.instance).mergeNewSelection(tSelection);
                    return this;
                }

                public Builder mergeOldSelection(TSelection tSelection) {
                    copyOnWrite();
                    ((TSetSelection) this.instance).mergeOldSelection(tSelection);
                    return this;
                }

                public Builder setNewSelection(TSelection tSelection) {
                    copyOnWrite();
                    ((TSetSelection) this.instance).setNewSelection(tSelection);
                    return this;
                }

                public Builder setOldSelection(TSelection tSelection) {
                    copyOnWrite();
                    ((TSetSelection) this.instance).setOldSelection(tSelection);
                    return this;
                }

                public Builder setNewSelection(TSelection.Builder builder) {
                    copyOnWrite();
                    ((TSetSelection) this.instance).setNewSelection(builder.build());
                    return this;
                }

                public Builder setOldSelection(TSelection.Builder builder) {
                    copyOnWrite();
                    ((TSetSelection) this.instance).setOldSelection(builder.build());
                    return this;
                }
            }

            public static final class TSelection extends z<TSelection, TSelection.Builder>
                    implements TSelectionOrBuilder {
                public static final int END_FIELD_NUMBER = 2;
                public static final int START_FIELD_NUMBER = 1;
                private static final TSelection DEFAULT_INSTANCE = new TSelection();
                private static volatile c1<TSelection> PARSER;
                private int end_;
                private int start_;

                static {
                    z.registerDefaultInstance(TSelection.class, DEFAULT_INSTANCE);
                }

                private void clearEnd() {
                    this.end_ = 0;
                }

                private void clearStart() {
                    this.start_ = 0;
                }

                public static TSelection getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(TSelection tSelection) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(tSelection);
                }

                public static TSelection parseDelimitedFrom(InputStream inputStream) throws IOException {
                    return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
                }

                public static TSelection parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
                    return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
                }

                public static TSelection parseFrom(i_2 bytes) throws c0 {
                    return z.parseFrom(DEFAULT_INSTANCE, bytes);
                }

                public static TSelection parseFrom(i_2 bytes, q registry) throws c0 {
                    return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
                }

                public static TSelection parseFrom(j_2 input) throws IOException {
                    return z.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static TSelection parseFrom(j_2 input, q registry) throws IOException {
                    return z.parseFrom(DEFAULT_INSTANCE, input, registry);
                }

                public static TSelection parseFrom(InputStream inputStream) throws IOException {
                    return z.parseFrom(DEFAULT_INSTANCE, inputStream);
                }

                public static TSelection parseFrom(InputStream inputStream, q registry) throws IOException {
                    return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
                }

                public static TSelection parseFrom(ByteBuffer byteBuffer) throws c0 {
                    return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
                }

                public static TSelection parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
                    return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
                }

                public static TSelection parseFrom(byte[] data) throws c0 {
                    return z.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static TSelection parseFrom(byte[] data, q registry) throws c0 {
                    return z.parseFrom(DEFAULT_INSTANCE, data, registry);
                }

                public static c1<TSelection> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                private void setEnd(int i) {
                    this.end_ = i;
                }

                private void setStart(int i) {
                    this.start_ = i;
                }

                @Override
                protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new TSelection();
                        case NEW_BUILDER:
                            return new Builder();
                        case BUILD_MESSAGE_INFO:
                            return z.newMessageInfo(DEFAULT_INSTANCE, 
                                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", 
                                    new Object[] { "start_", "end_" });
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            c1<TSelection> parser = PARSER;
                            if (parser == null) {
                                synchronized (TSelection.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new z.b_2<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public int getEnd() {
                    return this.end_;
                }

                @Override
                public int getStart() {
                    return this.start_;
                }

                public static final class Builder extends z.a<TSelection, Builder> implements TSelectionOrBuilder {

                    private Builder() {
                        super(TSelection.DEFAULT_INSTANCE);
                    }

                    public Builder clearEnd() {
                        copyOnWrite();
                        ((TSelection) this.instance).clearEnd();
                        return this;
                    }

                    public Builder clearStart() {
                        copyOnWrite();
                        ((TSelection) this.instance).clearStart();
                        return this;
                    }

                    @Override
                    public int getEnd() {
                        return ((TSelection) this.instance).getEnd();
                    }

                    @Override
                    public int getStart() {
                        return ((TSelection) this.instance).getStart();
                    }

                    public Builder setEnd(int i) {
                        copyOnWrite();
                        ((TSelection) this.instance).setEnd(i);
                        return this;
                    }

                    public Builder setStart(int i) {
                        copyOnWrite();
                        ((TSelection) this.instance).setStart(i);
                        return this;
                    }
                }

                private TSelection() {
                }
            }

            public interface TSelectionOrBuilder extends u0 {
                @Override // d.c.b.u0
                t0 getDefaultInstanceForType();

                int getEnd();

                int getStart();

                @Override // d.c.b.u0
                boolean isInitialized();
            }

            private TSetSelection() {
            }
        }

        public interface TSetSelectionOrBuilder extends u0 {
            @Override // d.c.b.u0
            t0 getDefaultInstanceForType();

            TSetSelection.TSelection getNewSelection();

            TSetSelection.TSelection getOldSelection();

            boolean hasNewSelection();

            boolean hasOldSelection();

            @Override // d.c.b.u0
            boolean isInitialized();
        }
    }
}
