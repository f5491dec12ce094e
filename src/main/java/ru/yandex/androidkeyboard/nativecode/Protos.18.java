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

public final class Protos {

    public  static final class TInputModelUpdate extends
        z<
            TInputModelUpdate, TInputModelUpdate.Builder> implements
        TInputModelUpdateOrBuilder {
      public  static final class TDeleteText extends
          z<
              TDeleteText, TDeleteText.Builder> implements
          TDeleteTextOrBuilder {
        private TDeleteText() {
        }
        public static final int DELETEBEFORE_FIELD_NUMBER = 1;
        private int deleteBefore_;
        @java.lang.Override
        public int getDeleteBefore() {
          return deleteBefore_;
        }
        private void setDeleteBefore(int value) {

          deleteBefore_ = value;
        }
        private void clearDeleteBefore() {

          deleteBefore_ = 0;
        }

        public static final int DELETEAFTER_FIELD_NUMBER = 2;
        private int deleteAfter_;
        @java.lang.Override
        public int getDeleteAfter() {
          return deleteAfter_;
        }
        private void setDeleteAfter(int value) {

          deleteAfter_ = value;
        }
        private void clearDeleteAfter() {

          deleteAfter_ = 0;
        }

        public static TDeleteText parseFrom(
            i_2 data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TDeleteText parseFrom(
            i_2 data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TDeleteText parseFrom(byte[] data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TDeleteText parseFrom(
            byte[] data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TDeleteText parseFrom(InputStream input)
            throws IOException {
          return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TDeleteText parseFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
          return z.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TDeleteText parseDelimitedFrom(InputStream input)
            throws IOException {
          return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TDeleteText parseDelimitedFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
          return z.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TDeleteText parseFrom(
            j_2 input)
            throws IOException {
          return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TDeleteText parseFrom(
            j_2 input,
            q extensionRegistry)
            throws IOException {
          return z.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TDeleteText parseFrom(java.nio.ByteBuffer data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TDeleteText parseFrom(
            java.nio.ByteBuffer data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TDeleteText prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            z.a<
              TDeleteText, Builder> implements
            TDeleteTextOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

          @java.lang.Override
          public int getDeleteBefore() {
            return instance.getDeleteBefore();
          }
          public Builder setDeleteBefore(int value) {
            copyOnWrite();
            instance.setDeleteBefore(value);
            return this;
          }
          public Builder clearDeleteBefore() {
            copyOnWrite();
            instance.clearDeleteBefore();
            return this;
          }

          @java.lang.Override
          public int getDeleteAfter() {
            return instance.getDeleteAfter();
          }
          public Builder setDeleteAfter(int value) {
            copyOnWrite();
            instance.setDeleteAfter(value);
            return this;
          }
          public Builder clearDeleteAfter() {
            copyOnWrite();
            instance.clearDeleteAfter();
            return this;
          }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
            z.f_2 method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new TDeleteText();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                  "deleteBefore_",
                  "deleteAfter_",
                };
                java.lang.String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              c1<TDeleteText> parser = PARSER;
              if (parser == null) {
                synchronized (TDeleteText.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new z.b_2<TDeleteText>(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          }
          throw new UnsupportedOperationException();
        }

        private static final TDeleteText DEFAULT_INSTANCE;
        static {
          TDeleteText defaultInstance = new TDeleteText();
          z.registerDefaultInstance(TDeleteText.class, defaultInstance);
          DEFAULT_INSTANCE = defaultInstance;
        }

        public static TDeleteText getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile c1<TDeleteText> PARSER;

        public static c1<TDeleteText> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }


      public interface TDeleteTextOrBuilder extends
          u0 {

        @java.lang.Override
        t0 getDefaultInstanceForType();

        int getDeleteAfter();

        int getDeleteBefore();

        @java.lang.Override
        boolean isInitialized();
      }


      public  static final class TFinalize extends
          z<
              TFinalize, TFinalize.Builder> implements
          TFinalizeOrBuilder {
        private TFinalize() {
        }
        public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
        private TNgramDistributionTrackerNativeHandle ngramTracker_;
        @java.lang.Override
        public boolean hasNgramTracker() {
          return ngramTracker_ != null;
        }
        @java.lang.Override
        public TNgramDistributionTrackerNativeHandle getNgramTracker() {
          return ngramTracker_ == null ? TNgramDistributionTrackerNativeHandle.getDefaultInstance() : ngramTracker_;
        }
        private void setNgramTracker(TNgramDistributionTrackerNativeHandle ngramTracker) {
          ngramTracker.getClass();
          ngramTracker_ = ngramTracker;
        }
        private void mergeNgramTracker(TNgramDistributionTrackerNativeHandle ngramTracker) {
          ngramTracker.getClass();
          if (ngramTracker_ != null &&
              ngramTracker_ != TNgramDistributionTrackerNativeHandle.getDefaultInstance()) {
            ngramTracker_ =
              TNgramDistributionTrackerNativeHandle.newBuilder(ngramTracker_).mergeFrom(ngramTracker).buildPartial();
          } else {
            ngramTracker_ = ngramTracker;
          }
        }
        private void clearNgramTracker() {  ngramTracker_ = null;
        }

        public static final int EMBEDDER_FIELD_NUMBER = 2;
        private TEmbedderNativeHandle embedder_;
        @java.lang.Override
        public boolean hasEmbedder() {
          return embedder_ != null;
        }
        @java.lang.Override
        public TEmbedderNativeHandle getEmbedder() {
          return embedder_ == null ? TEmbedderNativeHandle.getDefaultInstance() : embedder_;
        }
        private void setEmbedder(TEmbedderNativeHandle embedder) {
          embedder.getClass();
          embedder_ = embedder;
        }
        private void mergeEmbedder(TEmbedderNativeHandle embedder) {
          embedder.getClass();
          if (embedder_ != null &&
              embedder_ != TEmbedderNativeHandle.getDefaultInstance()) {
            embedder_ =
              TEmbedderNativeHandle.newBuilder(embedder_).mergeFrom(embedder).buildPartial();
          } else {
            embedder_ = embedder;
          }
        }
        private void clearEmbedder() {  embedder_ = null;
        }


        public static TFinalize parseFrom(
            i_2 data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFinalize parseFrom(
            i_2 data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFinalize parseFrom(byte[] data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFinalize parseFrom(
            byte[] data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFinalize parseFrom(InputStream input)
            throws IOException {
          return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TFinalize parseFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
          return z.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFinalize parseDelimitedFrom(InputStream input)
            throws IOException {
          return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TFinalize parseDelimitedFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
          return z.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFinalize parseFrom(
            j_2 input)
            throws IOException {
          return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TFinalize parseFrom(
            j_2 input,
            q extensionRegistry)
            throws IOException {
          return z.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFinalize parseFrom(java.nio.ByteBuffer data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFinalize parseFrom(
            java.nio.ByteBuffer data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TFinalize prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            z.a<
              TFinalize, Builder> implements
            TFinalizeOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

          @java.lang.Override
          public boolean hasNgramTracker() {
            return instance.hasNgramTracker();
          }
          @java.lang.Override
          public TNgramDistributionTrackerNativeHandle getNgramTracker() {
            return instance.getNgramTracker();
          }
          public Builder setNgramTracker(TNgramDistributionTrackerNativeHandle value) {
            copyOnWrite();
            instance.setNgramTracker(value);
            return this;
            }
          public Builder setNgramTracker(
              TNgramDistributionTrackerNativeHandle.Builder builderForValue) {
            copyOnWrite();
            instance.setNgramTracker(builderForValue.build());
            return this;
          }
          public Builder mergeNgramTracker(TNgramDistributionTrackerNativeHandle value) {
            copyOnWrite();
            instance.mergeNgramTracker(value);
            return this;
          }
          public Builder clearNgramTracker() {  copyOnWrite();
            instance.clearNgramTracker();
            return this;
          }

          @java.lang.Override
          public boolean hasEmbedder() {
            return instance.hasEmbedder();
          }
          @java.lang.Override
          public TEmbedderNativeHandle getEmbedder() {
            return instance.getEmbedder();
          }
          public Builder setEmbedder(TEmbedderNativeHandle value) {
            copyOnWrite();
            instance.setEmbedder(value);
            return this;
            }
          public Builder setEmbedder(
              TEmbedderNativeHandle.Builder builderForValue) {
            copyOnWrite();
            instance.setEmbedder(builderForValue.build());
            return this;
          }
          public Builder mergeEmbedder(TEmbedderNativeHandle value) {
            copyOnWrite();
            instance.mergeEmbedder(value);
            return this;
          }
          public Builder clearEmbedder() {  copyOnWrite();
            instance.clearEmbedder();
            return this;
          }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
            z.f_2 method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new TFinalize();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                  "ngramTracker_",
                  "embedder_",
                };
                java.lang.String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              c1<TFinalize> parser = PARSER;
              if (parser == null) {
                synchronized (TFinalize.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new z.b_2<TFinalize>(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          }
          throw new UnsupportedOperationException();
        }

        private static final TFinalize DEFAULT_INSTANCE;
        static {
          TFinalize defaultInstance = new TFinalize();
          z.registerDefaultInstance(TFinalize.class, defaultInstance);
          DEFAULT_INSTANCE = defaultInstance;
        }

        public static TFinalize getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile c1<TFinalize> PARSER;

        public static c1<TFinalize> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }


      public interface TFinalizeOrBuilder extends
          u0 {

        @java.lang.Override
        t0 getDefaultInstanceForType();

        TEmbedderNativeHandle getEmbedder();

        TNgramDistributionTrackerNativeHandle getNgramTracker();

        boolean hasEmbedder();

        boolean hasNgramTracker();

        @java.lang.Override
        boolean isInitialized();
      }


      public  static final class TValidate extends
          z<
              TValidate, TValidate.Builder> implements
          TValidateOrBuilder {
        private TValidate() {
        }
        public static final int EXPECTEDTEXT_FIELD_NUMBER = 1;
        private String expectedText_ = "";
        @java.lang.Override
        public String getExpectedText() {
          return expectedText_;
        }
        @java.lang.Override
        public i_2
            getExpectedTextBytes() {
          return i_2.x(expectedText_);
        }
        private void setExpectedText(
            String value) {
          value.getClass();
          expectedText_ = value;
        }
        private void clearExpectedText() {

          expectedText_ = getDefaultInstance().getExpectedText();
        }
        private void setExpectedTextBytes(
            i_2 value) {
          d.c.b.a.checkByteStringIsUtf8(value);
          expectedText_ = value.Q();
        }

        public static TValidate parseFrom(
            i_2 data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TValidate parseFrom(
            i_2 data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TValidate parseFrom(byte[] data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TValidate parseFrom(
            byte[] data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TValidate parseFrom(InputStream input)
            throws IOException {
          return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TValidate parseFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
          return z.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TValidate parseDelimitedFrom(InputStream input)
            throws IOException {
          return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TValidate parseDelimitedFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
          return z.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TValidate parseFrom(
            j_2 input)
            throws IOException {
          return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TValidate parseFrom(
            j_2 input,
            q extensionRegistry)
            throws IOException {
          return z.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TValidate parseFrom(java.nio.ByteBuffer data)
            throws c0 {
          return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TValidate parseFrom(
            java.nio.ByteBuffer data,
            q extensionRegistry)
            throws c0 {
          return z.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TValidate prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
            z.a<
              TValidate, Builder> implements
            TValidateOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }

          @java.lang.Override
          public String getExpectedText() {
            return instance.getExpectedText();
          }
          @java.lang.Override
          public i_2
              getExpectedTextBytes() {
            return instance.getExpectedTextBytes();
          }
          public Builder setExpectedText(
              String value) {
            copyOnWrite();
            instance.setExpectedText(value);
            return this;
          }
          public Builder clearExpectedText() {
            copyOnWrite();
            instance.clearExpectedText();
            return this;
          }
          public Builder setExpectedTextBytes(
              i_2 value) {
            copyOnWrite();
            instance.setExpectedTextBytes(value);
            return this;
          }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
            z.f_2 method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new TValidate();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                  "expectedText_",
                };
                java.lang.String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              c1<TValidate> parser = PARSER;
              if (parser == null) {
                synchronized (TValidate.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new z.b_2<TValidate>(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          }
          throw new UnsupportedOperationException();
        }

        private static final TValidate DEFAULT_INSTANCE;
        static {
          TValidate defaultInstance = new TValidate();
          z.registerDefaultInstance(TValidate.class, defaultInstance);
          DEFAULT_INSTANCE = defaultInstance;
        }

        public static TValidate getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile c1<TValidate> PARSER;

        public static c1<TValidate> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }


      public interface TValidateOrBuilder extends
          u0 {

        @java.lang.Override
        t0 getDefaultInstanceForType();

        String getExpectedText();

        i_2
            getExpectedTextBytes();

        @java.lang.Override
        boolean isInitialized();
      }

      private static volatile c1<TInputModelUpdate> PARSER;
    }
}
