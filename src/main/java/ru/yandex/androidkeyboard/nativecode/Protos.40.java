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

	public static final class TPersonalDictionaryPruningParams extends z<
			TPersonalDictionaryPruningParams, TPersonalDictionaryPruningParams.Builder> implements
			TPersonalDictionaryPruningParamsOrBuilder {

		////////////////////////////////////////////////////////////////////////////////
		//// dictionary meta
		////

		//    "dictionary" : 1
		public static final int DICTIONARY_FIELD_NUMBER = 1;
		private TDictionaryNativeHandle dictionary_;

		// Primary method for accessing dictionary field
		@Override
		public TDictionaryNativeHandle getDictionary() {
			return dictionary_ == null
					? TDictionaryNativeHandle.getDefaultInstance()
					: dictionary_;
		}

		@Override
		public boolean hasDictionary() {
			return dictionary_ != null;
		}

		/** Private implementation of setDictionary **/
		private void setDictionary(TDictionaryNativeHandle value) {
			value.getClass();
		    dictionary_ = value;
		}

		/** Private implementation of mergeDictionary **/
		private void mergeDictionary(TDictionaryNativeHandle value) {
			value.getClass();
		    if ((dictionary_ != TDictionaryNativeHandle.getDefaultInstance())
		      && (dictionary_ != null)) {
		        dictionary_ =
		          TDictionaryNativeHandle.newBuilder(dictionary_).
		              mergeFrom(value).buildPartial();
		    } else {
		      dictionary_ = value;
		    }
		}

		private void clearDictionary() {
			dictionary_ = null;
		}

		////////////////////////////////////////////////////////////////////////////////
		//// pruningIntervalInSeconds meta
		////

		//    "pruningIntervalInSeconds" : 2
		public static final int PRUNINGINTERVALINSECONDS_FIELD_NUMBER = 2;
		private long pruningIntervalInSeconds_;

		/** Private implementation of setPruningIntervalInSeconds **/
		private void setPruningIntervalInSeconds(long value) {
			pruningIntervalInSeconds_ = value;
		}

		/** Getter for pruningIntervalInSeconds **/
		@Override
		public long getPruningIntervalInSeconds() {
			return pruningIntervalInSeconds_;
		}

		private void clearPruningIntervalInSeconds() {
			pruningIntervalInSeconds_ = 0L;
		}

		////////////////////////////////////////////////////////////////////////////////
		//// decrementFrequencyBy meta
		////

		//    "decrementFrequencyBy" : 3
		public static final int DECREMENTFREQUENCYBY_FIELD_NUMBER = 3;
		private float decrementFrequencyBy_;

		/** Private implementation of setDecrementFrequencyBy **/
		private void setDecrementFrequencyBy(float value) {
			decrementFrequencyBy_ = value;
		}

		/** Getter for decrementFrequencyBy **/
		@Override
		public float getDecrementFrequencyBy() {
			return decrementFrequencyBy_;
		}

		private void clearDecrementFrequencyBy() {
			decrementFrequencyBy_ = 0F;
		}

		//////////////////////////////////////////////  utils

		public static TPersonalDictionaryPruningParams parseDelimitedFrom(InputStream input)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryPruningParams parseDelimitedFrom(
				InputStream input, q extensionRegistry)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryPruningParams parseFrom(i_2 data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryPruningParams parseFrom(
				i_2 data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TPersonalDictionaryPruningParams parseFrom(j_2 input) throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryPruningParams parseFrom(
				j_2 input, q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryPruningParams parseFrom(InputStream input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryPruningParams parseFrom(
				InputStream input, q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryPruningParams parseFrom(ByteBuffer data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryPruningParams parseFrom(
				ByteBuffer data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TPersonalDictionaryPruningParams parseFrom(byte[] data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryPruningParams parseFrom(
				byte[] data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static c1<TPersonalDictionaryPruningParams> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(TPersonalDictionaryPruningParams prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
				z.a<
						TPersonalDictionaryPruningParams, Builder> implements
				TPersonalDictionaryPruningParamsOrBuilder {
			// Construct using TPersonalDictionaryPruningParams.newBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			/**
			 * <code>TDictionaryNativeHandle dictionary = 1;</code>
			 */
			public boolean hasDictionary() {
				return instance.hasDictionary();
			}

			/**
			 * <code>TDictionaryNativeHandle dictionary = 1;</code>
			 */
			public TDictionaryNativeHandle getDictionary() {
				return instance.getDictionary();
			}

			/**
			 * <code>TDictionaryNativeHandle dictionary = 1;</code>
			 */
			public Builder setDictionary(TDictionaryNativeHandle value) {
				copyOnWrite();
				instance.setDictionary(value);
				return this;
			}

			/**
			 * <code>TDictionaryNativeHandle dictionary = 1;</code>
			 */
			public Builder setDictionary(
					TDictionaryNativeHandle.Builder builderForValue) {
				copyOnWrite();
				instance.setDictionary(builderForValue.build());
				return this;
			}

			/**
			 * <code>TDictionaryNativeHandle dictionary = 1;</code>
			 */
			public Builder mergeDictionary(TDictionaryNativeHandle value) {
				copyOnWrite();
				instance.mergeDictionary(value);
				return this;
			}

			/**
			 * <code>TDictionaryNativeHandle dictionary = 1;</code>
			 */
			public Builder clearDictionary() {
				copyOnWrite();
				instance.clearDictionary();
				return this;
			}

			// uint64 pruningIntervalInSeconds = 2;
			/**
			 * <code>uint64 pruningIntervalInSeconds = 2;</code>
			 */
			public long getPruningIntervalInSeconds() {
				return instance.getPruningIntervalInSeconds();
			}

			/**
			 * <code>uint64 pruningIntervalInSeconds = 2;</code>
			 */
			public Builder setPruningIntervalInSeconds(long value) {
				copyOnWrite();
				instance.setPruningIntervalInSeconds(value);
				return this;
			}

			/**
			 * <code>uint64 pruningIntervalInSeconds = 2;</code>
			 */
			public Builder clearPruningIntervalInSeconds() {
				copyOnWrite();
				instance.clearPruningIntervalInSeconds();
				return this;
			}

			// float decrementFrequencyBy = 3;
			/**
			 * <code>float decrementFrequencyBy = 3;</code>
			 */
			public float getDecrementFrequencyBy() {
				return instance.getDecrementFrequencyBy();
			}

			/**
			 * <code>float decrementFrequencyBy = 3;</code>
			 */
			public Builder setDecrementFrequencyBy(float value) {
				copyOnWrite();
				instance.setDecrementFrequencyBy(value);
				return this;
			}

			/**
			 * <code>float decrementFrequencyBy = 3;</code>
			 */
			public Builder clearDecrementFrequencyBy() {
				copyOnWrite();
				instance.clearDecrementFrequencyBy();
				return this;
			}
		}

		@Override
		protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
			switch (method) {
			case GET_MEMOIZED_IS_INITIALIZED:
				return Byte.valueOf((byte) 1);
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			case BUILD_MESSAGE_INFO: {
				Object[] o = new Object[] { "dictionary_",
						"pruningIntervalInSeconds_", "decrementFrequencyBy_", };
				String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t"
						+ "\u0002\u0003\u0003\u0001";
				return newMessageInfo(DEFAULT_INSTANCE, info, o);
			}
			case NEW_MUTABLE_INSTANCE:
				return new TPersonalDictionaryPruningParams();
			case NEW_BUILDER:
				return new Builder();
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				c1<TPersonalDictionaryPruningParams> parser = PARSER;
				if (parser == null) {
					synchronized (TPersonalDictionaryPruningParams.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser =
									new b_2<TPersonalDictionaryPruningParams>(
											DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			}
			throw new UnsupportedOperationException();
		}

		//////////////////////////////////////////// static initializer

		public static final TPersonalDictionaryPruningParams getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static final TPersonalDictionaryPruningParams DEFAULT_INSTANCE;

		static {
		    DEFAULT_INSTANCE = new TPersonalDictionaryPruningParams();
		    z.registerDefaultInstance(TPersonalDictionaryPruningParams.class, DEFAULT_INSTANCE);
		}

		private static volatile c1<TPersonalDictionaryPruningParams> PARSER;

	}

	public interface TPersonalDictionaryPruningParamsOrBuilder extends u0 {

		/** Accessor for Dictionary message **/
		boolean hasDictionary();

		TDictionaryNativeHandle getDictionary();

		/** Accessor for pruningIntervalInSeconds meta **/
		long getPruningIntervalInSeconds();

		/** Accessor for decrementFrequencyBy meta **/
		float getDecrementFrequencyBy();

		@Override
		t0 getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public static final class TPersonalDictionaryPruningResult extends z<
			TPersonalDictionaryPruningResult, TPersonalDictionaryPruningResult.Builder> implements
			TPersonalDictionaryPruningResultOrBuilder {

		////////////////////////////////////////////////////////////////////////////////
		//// pruningHappened meta
		////

		//    "pruningHappened" : 1
		public static final int PRUNINGHAPPENED_FIELD_NUMBER = 1;
		private boolean pruningHappened_;

		/** Private implementation of setPruningHappened **/
		private void setPruningHappened(boolean value) {
			pruningHappened_ = value;
		}

		/** Getter for pruningHappened **/
		@Override
		public boolean getPruningHappened() {
			return pruningHappened_;
		}

		private void clearPruningHappened() {
			pruningHappened_ = false;
		}

		//////////////////////////////////////////////  utils

		public static TPersonalDictionaryPruningResult parseDelimitedFrom(InputStream input)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryPruningResult parseDelimitedFrom(
				InputStream input, q extensionRegistry)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryPruningResult parseFrom(i_2 data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryPruningResult parseFrom(
				i_2 data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TPersonalDictionaryPruningResult parseFrom(j_2 input) throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryPruningResult parseFrom(
				j_2 input, q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryPruningResult parseFrom(InputStream input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryPruningResult parseFrom(
				InputStream input, q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryPruningResult parseFrom(ByteBuffer data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryPruningResult parseFrom(
				ByteBuffer data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TPersonalDictionaryPruningResult parseFrom(byte[] data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryPruningResult parseFrom(
				byte[] data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static c1<TPersonalDictionaryPruningResult> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(TPersonalDictionaryPruningResult prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
				z.a<
						TPersonalDictionaryPruningResult, Builder> implements
				TPersonalDictionaryPruningResultOrBuilder {
			// Construct using TPersonalDictionaryPruningResult.newBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			// bool pruningHappened = 1;
			/**
			 * <code>bool pruningHappened = 1;</code>
			 */
			public boolean getPruningHappened() {
				return instance.getPruningHappened();
			}

			/**
			 * <code>bool pruningHappened = 1;</code>
			 */
			public Builder setPruningHappened(boolean value) {
				copyOnWrite();
				instance.setPruningHappened(value);
				return this;
			}

			/**
			 * <code>bool pruningHappened = 1;</code>
			 */
			public Builder clearPruningHappened() {
				copyOnWrite();
				instance.clearPruningHappened();
				return this;
			}

		}

		@Override
		protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
			switch (method) {
			case GET_MEMOIZED_IS_INITIALIZED:
				return Byte.valueOf((byte) 1);
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			case BUILD_MESSAGE_INFO: {
				Object[] o = new Object[] { "pruningHappened_", };
				String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
				return newMessageInfo(DEFAULT_INSTANCE, info, o);
			}
			case NEW_MUTABLE_INSTANCE:
				return new TPersonalDictionaryPruningResult();
			case NEW_BUILDER:
				return new Builder();
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				c1<TPersonalDictionaryPruningResult> parser = PARSER;
				if (parser == null) {
					synchronized (TPersonalDictionaryPruningResult.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser =
									new b_2<TPersonalDictionaryPruningResult>(
											DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			}
			throw new UnsupportedOperationException();
		}

		//////////////////////////////////////////// static initializer

		public static TPersonalDictionaryPruningResult getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final TPersonalDictionaryPruningResult DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new TPersonalDictionaryPruningResult();
			z
					.registerDefaultInstance(
							TPersonalDictionaryPruningResult.class,
							DEFAULT_INSTANCE);
		}

		private static volatile c1<TPersonalDictionaryPruningResult> PARSER;

	}

	public interface TPersonalDictionaryPruningResultOrBuilder extends u0 {

		/** Accessor for pruningHappened meta **/
		boolean getPruningHappened();

		@Override
		t0 getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public static final class TPersonalDictionaryDebugInfo extends z<
			TPersonalDictionaryDebugInfo, TPersonalDictionaryDebugInfo.Builder> implements
			TPersonalDictionaryDebugInfoOrBuilder {

		////////////////////////////////////////////////////////////////////////////////
		//// text meta
		////

		//    "text" : 1
		public static final int TEXT_FIELD_NUMBER = 1;
		private String text_ = "";

		/** Private implementation of setText **/
		private void setText(String value) {
			value.getClass();
			text_ = value;
		}

		/** Private implementation of setTextBytes **/
		private void setTextBytes(i_2 value) {
			d.c.b.a.checkByteStringIsUtf8(value);
			text_ = value.Q();
		}

		/** Getter for text **/
		@Override
		public String getText() {
			return text_;
		}

		/** Getter for text as UTF-8 bytes **/
		@Override
		public i_2 getTextBytes() {
			return i_2.x(text_);
		}

		private void clearText() {
			text_ = getDefaultInstance().getText();
		}

		//////////////////////////////////////////////  utils

		public static TPersonalDictionaryDebugInfo parseDelimitedFrom(InputStream input)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryDebugInfo parseDelimitedFrom(
				InputStream input, q extensionRegistry)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(i_2 data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(
				i_2 data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(j_2 input) throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(
				j_2 input, q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(InputStream input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(
				InputStream input, q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(ByteBuffer data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(
				ByteBuffer data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(byte[] data) throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static TPersonalDictionaryDebugInfo parseFrom(
				byte[] data, q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static c1<TPersonalDictionaryDebugInfo> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Builder newBuilder(TPersonalDictionaryDebugInfo prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
				z.a<
						TPersonalDictionaryDebugInfo, Builder> implements
				TPersonalDictionaryDebugInfoOrBuilder {
			// Construct using TPersonalDictionaryDebugInfo.newBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			// string text = 1;
			/**
			 * <code>string text = 1;</code>
			 */
			public String getText() {
				return instance.getText();
			}

			/**
			 * <code>string text = 1;</code>
			 */
			public Builder setText(String value) {
				copyOnWrite();
				instance.setText(value);
				return this;
			}

			/**
			 * <code>string text = 1;</code>
			 */
			public Builder clearText() {
				copyOnWrite();
				instance.clearText();
				return this;
			}

			/**
			 * <code>string text = 1;</code>
			 */
			public i_2 getTextBytes() {
				return instance.getTextBytes();
			}

			/**
			 * <code>string text = 1;</code>
			 */
			public Builder setTextBytes(i_2 value) {
				copyOnWrite();
				instance.setTextBytes(value);
				return this;
			}
		}

		@Override
		protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
			switch (method) {
			case GET_MEMOIZED_IS_INITIALIZED:
				return Byte.valueOf((byte) 1);
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			case BUILD_MESSAGE_INFO: {
				Object[] o = new Object[] { "text_", };
				String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, o);
			}
			case NEW_MUTABLE_INSTANCE:
				return new TPersonalDictionaryDebugInfo();
			case NEW_BUILDER:
				return new Builder();
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				c1<TPersonalDictionaryDebugInfo> parser = PARSER;
				if (parser == null) {
					synchronized (TPersonalDictionaryDebugInfo.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser =
									new b_2<TPersonalDictionaryDebugInfo>(
											DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			}
			throw new UnsupportedOperationException();
		}

		//////////////////////////////////////////// static initializer

		public static TPersonalDictionaryDebugInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final TPersonalDictionaryDebugInfo DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new TPersonalDictionaryDebugInfo();
			z
					.registerDefaultInstance(
							TPersonalDictionaryDebugInfo.class,
							DEFAULT_INSTANCE);
		}

		private static volatile c1<TPersonalDictionaryDebugInfo> PARSER;

	}

	public interface TPersonalDictionaryDebugInfoOrBuilder extends u0 {

		/** Accessor for text meta **/
		String getText();

		/** Accessor for text meta **/
		i_2 getTextBytes();

		@Override
		t0 getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

}
