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

  public interface TSuggestedNGramOrBuilder extends
      u0 {

    String getTag();

    i_2
    getTagBytes();

    String getText();

    i_2
    getTextBytes();

    int getGroupId();

    int getTypeFlags();

    List<String>
    getAdditionalFormsList();

    int getAdditionalFormsCount();

    String getAdditionalForms(int index);

    i_2
    getAdditionalFormsBytes(int index);

    @Override
    t0 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }


  /**
   * Protobuf type {@code TGetSuggestionsResult}
   */
  public static final class TGetSuggestionsResult extends
      z<
          TGetSuggestionsResult, TGetSuggestionsResult.Builder> implements
      TGetSuggestionsResultOrBuilder {
    private TGetSuggestionsResult() {
      suggestions_ = z.emptyProtobufList();
      emojis_ = z.emptyProtobufList();
    }

    public static final int SUGGESTIONS_FIELD_NUMBER = 1;
    private b0.i_2<TSuggestedNGram> suggestions_;

    @Override
    public List<TSuggestedNGram> getSuggestionsList() {
      return suggestions_;
    }

    public List<? extends TSuggestedNGramOrBuilder>
    getSuggestionsOrBuilderList() {
      return suggestions_;
    }

    @Override
    public int getSuggestionsCount() {
      return suggestions_.size();
    }

    @Override
    public TSuggestedNGram getSuggestions(int index) {
      return suggestions_.get(index);
    }

    public TSuggestedNGramOrBuilder getSuggestionsOrBuilder(
        int index) {
      return suggestions_.get(index);
    }

    private void ensureSuggestionsIsMutable() {
      b0.i_2<TSuggestedNGram> tmp = suggestions_;
      if (!tmp.l()) {
        suggestions_ = z.mutableCopy(tmp);
      }
    }

    private void setSuggestions(
        int index, TSuggestedNGram value) {
      value.getClass();
      ensureSuggestionsIsMutable();
      suggestions_.set(index, value);
    }

    private void addSuggestions(TSuggestedNGram value) {
      value.getClass();
      ensureSuggestionsIsMutable();
      suggestions_.add(value);
    }

    private void addSuggestions(
        int index, TSuggestedNGram value) {
      value.getClass();
      ensureSuggestionsIsMutable();
      suggestions_.add(index, value);
    }

    private void addAllSuggestions(
        Iterable<? extends TSuggestedNGram> values) {
      ensureSuggestionsIsMutable();
      d.c.b.a.addAll(values, suggestions_);
    }

    private void clearSuggestions() {
      suggestions_ = z.emptyProtobufList();
    }

    private void removeSuggestions(int index) {
      ensureSuggestionsIsMutable();
      suggestions_.remove(index);
    }

    public static final int WILLAUTOCORRECT_FIELD_NUMBER = 2;
    private boolean willAutocorrect_;

    @Override
    public boolean getWillAutocorrect() {
      return willAutocorrect_;
    }

    private void setWillAutocorrect(boolean value) {

      willAutocorrect_ = value;
    }

    private void clearWillAutocorrect() {

      willAutocorrect_ = false;
    }

    public static final int AUTOCORRECTFEATURES_FIELD_NUMBER = 3;
    private TAutocorrectFeatures autocorrectFeatures_;

    @Override
    public boolean hasAutocorrectFeatures() {
      return autocorrectFeatures_ != null;
    }

    @Override
    public TAutocorrectFeatures getAutocorrectFeatures() {
      return autocorrectFeatures_ == null ? TAutocorrectFeatures.getDefaultInstance() : autocorrectFeatures_;
    }

    private void setAutocorrectFeatures(TAutocorrectFeatures value) {
      value.getClass();
      autocorrectFeatures_ = value;
    }

    // Merges into the current value unless it is unset or the default instance
    private void mergeAutocorrectFeatures(TAutocorrectFeatures value) {
      value.getClass();
      if (autocorrectFeatures_ != null &&
          autocorrectFeatures_ != TAutocorrectFeatures.getDefaultInstance()) {
        autocorrectFeatures_ =
            TAutocorrectFeatures.newBuilder(autocorrectFeatures_).mergeFrom(value).buildPartial();
      } else {
        autocorrectFeatures_ = value;
      }
    }

    public static final int ISBLOCKED_FIELD_NUMBER = 5;
    private boolean isBlocked_;

    @Override
    public boolean getIsBlocked() {
      return isBlocked_;
    }

    private void setIsBlocked(boolean value) {

      isBlocked_ = value;
    }

    private void clearAutocorrectFeatures() {
      autocorrectFeatures_ = null;
    }

    public static final int EMOJIS_FIELD_NUMBER = 4;
    private b0.i_2<String> emojis_;

    @Override
    public List<String> getEmojisList() {
      return emojis_;
    }

    @Override
    public int getEmojisCount() {
      return emojis_.size();
    }

    @Override
    public String getEmojis(int index) {
      return emojis_.get(index);
    }

    @Override
    public i_2 getEmojisBytes(int index) {
      return i_2.x(
          emojis_.get(index));
    }

    private void ensureEmojisIsMutable() {
      b0.i_2<String> tmp = emojis_;
      if (!tmp.l()) {
        emojis_ = z.mutableCopy(tmp);
      }
    }

    private void setEmojis(
        int index, String value) {
      value.getClass();
      ensureEmojisIsMutable();
      emojis_.set(index, value);
    }

    private void addEmojis(
        String value) {
      value.getClass();
      ensureEmojisIsMutable();
      emojis_.add(value);
    }

    private void addAllEmojis(
        Iterable<String> values) {
      ensureEmojisIsMutable();
      d.c.b.a.addAll(values, emojis_);
    }

    private void clearEmojis() {
      emojis_ = z.emptyProtobufList();
    }

    private void addEmojisBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      ensureEmojisIsMutable();
      emojis_.add(value.Q());
    }

    private void clearIsBlocked() {

      isBlocked_ = false;
    }

    public static TGetSuggestionsResult parseFrom(
        ByteBuffer data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static TGetSuggestionsResult parseFrom(
        ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TGetSuggestionsResult parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static TGetSuggestionsResult parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TGetSuggestionsResult parseFrom(
        byte[] data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static TGetSuggestionsResult parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TGetSuggestionsResult parseFrom(
        j_2 input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static TGetSuggestionsResult parseFrom(
        j_2 input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TGetSuggestionsResult parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static TGetSuggestionsResult parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TGetSuggestionsResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }

    public static TGetSuggestionsResult parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TGetSuggestionsResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    /**
     * Protobuf type {@code TGetSuggestionsResult}
     */
    public static final class Builder extends
        z.a<
            TGetSuggestionsResult, Builder> implements
        TGetSuggestionsResultOrBuilder {
      // Construct using Protos.TGetSuggestionsResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<TSuggestedNGram> getSuggestionsList() {
        return Collections.unmodifiableList(
            instance.getSuggestionsList());
      }

      @Override
      public int getSuggestionsCount() {
        return instance.getSuggestionsCount();
      }

      @Override
      public TSuggestedNGram getSuggestions(int index) {
        return instance.getSuggestions(index);
      }

      public Builder setSuggestions(
          int index, TSuggestedNGram value) {
        copyOnWrite();
        instance.setSuggestions(index, value);
        return this;
      }

      public Builder setSuggestions(
          int index, TSuggestedNGram.Builder builderForValue) {
        copyOnWrite();
        instance.setSuggestions(index,
            builderForValue.build());
        return this;
      }

      public Builder addSuggestions(TSuggestedNGram value) {
        copyOnWrite();
        instance.addSuggestions(value);
        return this;
      }

      public Builder addSuggestions(
          int index, TSuggestedNGram value) {
        copyOnWrite();
        instance.addSuggestions(index, value);
        return this;
      }

      public Builder addSuggestions(
          TSuggestedNGram.Builder builderForValue) {
        copyOnWrite();
        instance.addSuggestions(builderForValue.build());
        return this;
      }

      public Builder addSuggestions(
          int index, TSuggestedNGram.Builder builderForValue) {
        copyOnWrite();
        instance.addSuggestions(index,
            builderForValue.build());
        return this;
      }

      public Builder addAllSuggestions(
          Iterable<? extends TSuggestedNGram> values) {
        copyOnWrite();
        instance.addAllSuggestions(values);
        return this;
      }

      public Builder clearSuggestions() {
        copyOnWrite();
        instance.clearSuggestions();
        return this;
      }

      public Builder removeSuggestions(int index) {
        copyOnWrite();
        instance.removeSuggestions(index);
        return this;
      }

      @Override
      public boolean getWillAutocorrect() {
        return instance.getWillAutocorrect();
      }

      public Builder setWillAutocorrect(boolean value) {
        copyOnWrite();
        instance.setWillAutocorrect(value);
        return this;
      }

      public Builder clearWillAutocorrect() {
        copyOnWrite();
        instance.clearWillAutocorrect();
        return this;
      }


      @Override
      public boolean hasAutocorrectFeatures() {
        return instance.hasAutocorrectFeatures();
      }

      @Override
      public TAutocorrectFeatures getAutocorrectFeatures() {
        return instance.getAutocorrectFeatures();
      }

      public Builder setAutocorrectFeatures(TAutocorrectFeatures value) {
        copyOnWrite();
        instance.setAutocorrectFeatures(value);
        return this;
      }

      public Builder setAutocorrectFeatures(
          TAutocorrectFeatures.Builder builderForValue) {
        copyOnWrite();
        instance.setAutocorrectFeatures(builderForValue.build());
        return this;
      }

      public Builder mergeAutocorrectFeatures(TAutocorrectFeatures value) {
        copyOnWrite();
        instance.mergeAutocorrectFeatures(value);
        return this;
      }

      public Builder clearAutocorrectFeatures() {
        copyOnWrite();
        instance.clearAutocorrectFeatures();
        return this;
      }

      @Override
      public boolean getIsBlocked() {
        return instance.getIsBlocked();
      }

      public Builder setIsBlocked(boolean value) {
        copyOnWrite();
        instance.setIsBlocked(value);
        return this;
      }

      public Builder clearIsBlocked() {
        copyOnWrite();
        instance.clearIsBlocked();
        return this;
      }


      @Override
      public List<String> getEmojisList() {
        return Collections.unmodifiableList(
            instance.getEmojisList());
      }

      @Override
      public int getEmojisCount() {
        return instance.getEmojisCount();
      }

      @Override
      public String getEmojis(int index) {
        return instance.getEmojis(index);
      }

      @Override
      public i_2 getEmojisBytes(int index) {
        return instance.getEmojisBytes(index);
      }

      public Builder setEmojis(
          int index, String value) {
        copyOnWrite();
        instance.setEmojis(index, value);
        return this;
      }

      public Builder addEmojis(
          String value) {
        copyOnWrite();
        instance.addEmojis(value);
        return this;
      }

      public Builder addAllEmojis(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllEmojis(values);
        return this;
      }

      public Builder clearEmojis() {
        copyOnWrite();
        instance.clearEmojis();
        return this;
      }

      public Builder addEmojisBytes(
          i_2 value) {
        copyOnWrite();
        instance.addEmojisBytes(value);
        return this;
      }

    }

    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TGetSuggestionsResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "suggestions_",
              TSuggestedNGram.class,
              "willAutocorrect_",
              "autocorrectFeatures_",
              "emojis_",
              "isBlocked_"
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u001b\u0002" +
                  "\u0007\u0003\t\u0004\u021a\u0005\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TGetSuggestionsResult> parser = PARSER;
          if (parser == null) {
            synchronized (TGetSuggestionsResult.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new b_2<>(DEFAULT_INSTANCE);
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


    private static final TGetSuggestionsResult DEFAULT_INSTANCE;

    static {
      TGetSuggestionsResult defaultInstance = new TGetSuggestionsResult();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TGetSuggestionsResult.class, defaultInstance);
    }

    public static TGetSuggestionsResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TGetSuggestionsResult> PARSER;

    public static c1<TGetSuggestionsResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  public interface TGetSuggestionsResultOrBuilder extends
      u0 {

    List<TSuggestedNGram>
    getSuggestionsList();

    TSuggestedNGram getSuggestions(int index);

    int getSuggestionsCount();

    boolean getWillAutocorrect();


    /**
     * @return Whether the autocorrectFeatures field is set.
     */
    boolean hasAutocorrectFeatures();

    /**
     * @return The autocorrectFeatures.
     */
    TAutocorrectFeatures getAutocorrectFeatures();

    /**
     * @return The isBlocked.
     */
    boolean getIsBlocked();

    /**
     * @return A list containing the emojis.
     */
    List<String>
    getEmojisList();

    /**
     * @return The count of emojis.
     */
    int getEmojisCount();

    /**
     * @param index The index of the element to return.
     * @return The emojis at the given index.
     */
    String getEmojis(int index);

    /**
     * @param index The index of the value to return.
     * @return The bytes of the emojis at the given index.
     */
    i_2
    getEmojisBytes(int index);

    @Override
    t0 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }


}
