package ru.yandex.androidkeyboard.nativecode;

import d.c.b.b0;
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
import java.util.Collections;
import java.util.List;

public final class Protos {
	public interface TPostProcessSpeechToTextRequestOrBuilder extends u0 {
		TDictionaryNativeHandle getDictionary();
		boolean hasDictionary();
		String getText();
		i_2 getTextBytes();
		int getCapitalizationMode();

		boolean getPartial();

		@Override
		t0 getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public interface TNewVoiceSessionResultOrBuilder extends u0 {
		List<TVoiceCommand> getVoiceCommandSuggestList();
		TVoiceCommand getVoiceCommandSuggest(int index);
		int getVoiceCommandSuggestCount();

		@Override
		t0 getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public interface TVoiceCommandOrBuilder extends u0 {

		String getText();
		i_2 getTextBytes();
		EFieldActionId getActionId();
		int getActionIdValue();

		@Override
		t0 getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}
	public static final class TPostProcessSpeechToTextRequest extends z<TPostProcessSpeechToTextRequest, TPostProcessSpeechToTextRequest.Builder> implements
													 TPostProcessSpeechToTextRequestOrBuilder {

		private TPostProcessSpeechToTextRequest() {
			text_ = "";
		}
		public static final int DICTIONARY_FIELD_NUMBER = 1;
		private TDictionaryNativeHandle dictionary_;
		
		public boolean hasDictionary() {
			return dictionary_ != null;
		}
		
		public TDictionaryNativeHandle getDictionary() {
			return dictionary_ == null ? TDictionaryNativeHandle.getDefaultInstance() : dictionary_;
		}
		
		private void setDictionary(TDictionaryNativeHandle value) {
			value.getClass();
			dictionary_ = value;
		}
		
		private void mergeDictionary(TDictionaryNativeHandle value) {
			value.getClass();
			if (dictionary_ != null &&
					dictionary_ != TDictionaryNativeHandle.getDefaultInstance()) {
				dictionary_ =
					TDictionaryNativeHandle.newBuilder(dictionary_).mergeFrom(value).buildPartial();
			} else {
				dictionary_ = value;
			}
		}
		
		private void clearDictionary() {
			dictionary_ = null;
		}
		
		public static final int CAPITALIZATIONMODE_FIELD_NUMBER = 2;
		private int capitalizationMode_;

		
		public int getCapitalizationMode() {
			return capitalizationMode_;
		}

		private void setCapitalizationMode(int value) {
		  capitalizationMode_ = value;
		}
		
		private void clearCapitalizationMode() {

		  capitalizationMode_ = 0;
		}
		public static final int TEXT_FIELD_NUMBER = 3;
		private String text_;

		
		public String getText() {
			return text_;
		}

		
		public i_2 getTextBytes() {
			return i_2.x(text_);
		}

		private void setText(
				String value) {
			value.getClass();
			text_ = value;
		}

		private void clearText() {
			
			text_ = getDefaultInstance().getText();
		}

		private void setTextBytes(
				i_2 value) {
			d.c.b.a.checkByteStringIsUtf8(value);
			text_ = value.Q();
		}
		public static final int PARTIAL_FIELD_NUMBER = 4;
		private boolean partial_;

		
		public boolean getPartial() {
			return partial_;
		}

		private void setPartial(boolean value) {
		  partial_ = value;
		}
		
		private void clearPartial() {

		  partial_ = false;
		}
		public static final class Builder extends z.a<TPostProcessSpeechToTextRequest, Builder> implements
													 TPostProcessSpeechToTextRequestOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public boolean hasDictionary() {
				return instance.hasDictionary();
			}
			
			public TDictionaryNativeHandle getDictionary() {
				return instance.getDictionary();
			}
			
			public Builder setDictionary(TDictionaryNativeHandle value) {
				copyOnWrite();
				instance.setDictionary(value);
				return this;
			}
			
			public Builder setDictionary(
					TDictionaryNativeHandle.Builder builderForValue) {
				copyOnWrite();
				instance.setDictionary(builderForValue.build());
				return this;
			}
			
			public Builder mergeDictionary(TDictionaryNativeHandle value) {
				copyOnWrite();
				instance.mergeDictionary(value);
				return this;
			}
			
			public Builder clearDictionary() {
				copyOnWrite();
				instance.clearDictionary();
				return this;
			}
			

			public int getCapitalizationMode() {
				return instance.getCapitalizationMode();
			}
			
			public Builder setCapitalizationMode(int value) {
				copyOnWrite();
				instance.setCapitalizationMode(value);
				return this;
			}
			
			public Builder clearCapitalizationMode() {
				copyOnWrite();
				instance.clearCapitalizationMode();
				return this;
			}

			
			public String getText() {
				return instance.getText();
			}
			
			public i_2 getTextBytes() {
				return instance.getTextBytes();
			}
			
			public Builder setText(
					String value) {
				copyOnWrite();
				instance.setText(value);
				return this;
			}
			
			public Builder clearText() {
				copyOnWrite();
				instance.clearText();
				return this;
			}
			
			public Builder setTextBytes(
					i_2 value) {
				copyOnWrite();
				instance.setTextBytes(value);
				return this;
			}

			
			public boolean getPartial() {
				return instance.getPartial();
			}
			
			public Builder setPartial(boolean value) {
				copyOnWrite();
				instance.setPartial(value);
				return this;
			}
			
			public Builder clearPartial() {
				copyOnWrite();
				instance.clearPartial();
				return this;
			}

		}

		@Override
		protected final Object dynamicMethod(z.f_2 method, Object arg1, Object arg2) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
					return new TPostProcessSpeechToTextRequest();
				}
			case NEW_BUILDER: {
					return new Builder();
				}
			case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"dictionary_",
						"capitalizationMode_",
						"text_",
						"partial_",
					};
					return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\t\u0002\u0004\u0003\u0208\u0004\u0007", objects);
				}
			case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
			case GET_PARSER: {
					c1<TPostProcessSpeechToTextRequest> parser = PARSER;
					if (parser == null) {
						synchronized (TPostProcessSpeechToTextRequest.class) {
							parser = PARSER;
							if (parser == null) {
								parser =  new z.b_2<TPostProcessSpeechToTextRequest>(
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
		private static final TPostProcessSpeechToTextRequest DEFAULT_INSTANCE;
		static {
			TPostProcessSpeechToTextRequest defaultInstance = new TPostProcessSpeechToTextRequest();
			DEFAULT_INSTANCE = defaultInstance;
			z.registerDefaultInstance(
				TPostProcessSpeechToTextRequest.class, defaultInstance);
		}
		
		public static TPostProcessSpeechToTextRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile c1<TPostProcessSpeechToTextRequest> PARSER;

		
		public static TPostProcessSpeechToTextRequest parseFrom(
				i_2 data)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(
				i_2 data,
				q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(byte[] data)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(
				byte[] data,
				q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static TPostProcessSpeechToTextRequest parseFrom(InputStream input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(
				InputStream input,
				q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static TPostProcessSpeechToTextRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static TPostProcessSpeechToTextRequest parseDelimitedFrom(
				InputStream input,
				q extensionRegistry)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(j_2 input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(
				j_2 input,
				q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		
		public static TPostProcessSpeechToTextRequest parseFrom(ByteBuffer data)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static TPostProcessSpeechToTextRequest parseFrom(
				ByteBuffer data,
				q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(TPostProcessSpeechToTextRequest prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static c1<TPostProcessSpeechToTextRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	public static final class TNewVoiceSessionResult extends z<TNewVoiceSessionResult, TNewVoiceSessionResult.Builder> implements
													 TNewVoiceSessionResultOrBuilder {

		private TNewVoiceSessionResult() {
			voiceCommandSuggest_ = emptyProtobufList();
		}
		public static final int VOICECOMMANDSUGGEST_FIELD_NUMBER = 1;
		private b0.i_2<TVoiceCommand> voiceCommandSuggest_;

		
		public List<TVoiceCommand> getVoiceCommandSuggestList() {
			return voiceCommandSuggest_;
		}

		
		public List<? extends TVoiceCommandOrBuilder>
				getVoiceCommandSuggestOrBuilderList() {
			return voiceCommandSuggest_;
		}

		
		public int getVoiceCommandSuggestCount() {
			return voiceCommandSuggest_.size();
		}
		
		public TVoiceCommand getVoiceCommandSuggest(int index) {
			return voiceCommandSuggest_.get(index);
		}
		
		public TVoiceCommandOrBuilder getVoiceCommandSuggestOrBuilder(
				int index) {
			return voiceCommandSuggest_.get(index);
		}
		private void ensureVoiceCommandSuggestIsMutable() {
			b0.i_2<TVoiceCommand> tmp = voiceCommandSuggest_;
			if (!tmp.l()) {
				voiceCommandSuggest_ = z.mutableCopy(tmp);
			}
		}

		private void setVoiceCommandSuggest(
				int index, TVoiceCommand value) {
			value.getClass();
			ensureVoiceCommandSuggestIsMutable();
			voiceCommandSuggest_.set(index, value);
		}
		private void addVoiceCommandSuggest(TVoiceCommand value) {
			value.getClass();
			ensureVoiceCommandSuggestIsMutable();
			voiceCommandSuggest_.add(value);
		}
		private void addVoiceCommandSuggest(
				int index, TVoiceCommand value) {
			value.getClass();
			ensureVoiceCommandSuggestIsMutable();
			voiceCommandSuggest_.add(index, value);
		}
		
		private void addAllVoiceCommandSuggest(
				Iterable<? extends TVoiceCommand> values) {
			ensureVoiceCommandSuggestIsMutable();
			d.c.b.a.addAll(values, voiceCommandSuggest_);
		}
		
		private void clearVoiceCommandSuggest() {
			voiceCommandSuggest_ = emptyProtobufList();
		}
		
		private void removeVoiceCommandSuggest(int index) {
			ensureVoiceCommandSuggestIsMutable();
			voiceCommandSuggest_.remove(index);
		}
		public static final class Builder extends z.a<TNewVoiceSessionResult, Builder> implements
													 TNewVoiceSessionResultOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			
			public List<TVoiceCommand> getVoiceCommandSuggestList() {
				return Collections.unmodifiableList(
						instance.getVoiceCommandSuggestList());
			}
			
			public int getVoiceCommandSuggestCount() {
				return instance.getVoiceCommandSuggestCount();
			}
			
			public TVoiceCommand getVoiceCommandSuggest(int index) {
				return instance.getVoiceCommandSuggest(index);
			}
			
			public Builder setVoiceCommandSuggest(
					int index, TVoiceCommand value) {
				copyOnWrite();
				instance.setVoiceCommandSuggest(index, value);
				return this;
			}
			
			public Builder setVoiceCommandSuggest(
					int index, TVoiceCommand.Builder builderForValue) {
				copyOnWrite();
				instance.setVoiceCommandSuggest(index, builderForValue.build());
				return this;
			}
			
			public Builder addVoiceCommandSuggest(TVoiceCommand value) {
				copyOnWrite();
				instance.addVoiceCommandSuggest(value);
				return this;
			}
			
			public Builder addVoiceCommandSuggest(
					int index, TVoiceCommand value) {
				copyOnWrite();
				instance.addVoiceCommandSuggest(index, value);
				return this;
			}
			
			public Builder addVoiceCommandSuggest(
					TVoiceCommand.Builder builderForValue) {
				copyOnWrite();
				instance.addVoiceCommandSuggest(builderForValue.build());
				return this;
			}
			
			public Builder addVoiceCommandSuggest(
					int index, TVoiceCommand.Builder builderForValue) {
				copyOnWrite();
				instance.addVoiceCommandSuggest(index, builderForValue.build());
				return this;
			}
			
			public Builder addAllVoiceCommandSuggest(
					Iterable<? extends TVoiceCommand> values) {
				copyOnWrite();
				instance.addAllVoiceCommandSuggest(values);
				return this;
			}
			
			public Builder clearVoiceCommandSuggest() {
				copyOnWrite();
				instance.clearVoiceCommandSuggest();
				return this;
			}
			
			public Builder removeVoiceCommandSuggest(int index) {
				copyOnWrite();
				instance.removeVoiceCommandSuggest(index);
				return this;
			}

		}

		@Override
		protected final Object dynamicMethod(z.f_2 method, Object arg1, Object arg2) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
					return new TNewVoiceSessionResult();
				}
			case NEW_BUILDER: {
					return new Builder();
				}
			case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"voiceCommandSuggest_",
						TVoiceCommand.class,
					};
					return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
				}
			case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
			case GET_PARSER: {
					c1<TNewVoiceSessionResult> parser = PARSER;
					if (parser == null) {
						synchronized (TNewVoiceSessionResult.class) {
							parser = PARSER;
							if (parser == null) {
								parser =  new z.b_2<TNewVoiceSessionResult>(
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
		private static final TNewVoiceSessionResult DEFAULT_INSTANCE;
		static {
			TNewVoiceSessionResult defaultInstance = new TNewVoiceSessionResult();
			DEFAULT_INSTANCE = defaultInstance;
			z.registerDefaultInstance(
				TNewVoiceSessionResult.class, defaultInstance);
		}
		
		public static TNewVoiceSessionResult getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile c1<TNewVoiceSessionResult> PARSER;

		
		public static TNewVoiceSessionResult parseFrom(
				i_2 data)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static TNewVoiceSessionResult parseFrom(
				i_2 data,
				q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static TNewVoiceSessionResult parseFrom(byte[] data)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static TNewVoiceSessionResult parseFrom(
				byte[] data,
				q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static TNewVoiceSessionResult parseFrom(InputStream input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static TNewVoiceSessionResult parseFrom(
				InputStream input,
				q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static TNewVoiceSessionResult parseDelimitedFrom(InputStream input)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static TNewVoiceSessionResult parseDelimitedFrom(
				InputStream input,
				q extensionRegistry)
				throws IOException {
			return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static TNewVoiceSessionResult parseFrom(j_2 input)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static TNewVoiceSessionResult parseFrom(
				j_2 input,
				q extensionRegistry)
				throws IOException {
			return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		
		public static TNewVoiceSessionResult parseFrom(ByteBuffer data)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static TNewVoiceSessionResult parseFrom(
				ByteBuffer data,
				q extensionRegistry)
				throws c0 {
			return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(TNewVoiceSessionResult prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static c1<TNewVoiceSessionResult> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
}
