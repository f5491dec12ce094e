/*
 * Connects Java to a native keyboard engine through JNI: input model, key proximity, dictionaries,
 * emoji, hashing, n-gram tracking, embeddings and offline speech recognition. Every native takes
 * one byte array holding a serialized protocol buffer and returns either nothing or another
 * serialized message. The public overloads call toByteArray on the request, pass the bytes to the
 * private native of the same name, and parse the reply into the expected type. Several areas pair
 * an open or create call, whose returned message is serialized again and passed to later calls and
 * to close or release. A library holding these natives has to be loaded through loadLibrary before
 * any of them runs; otherwise the JVM throws UnsatisfiedLinkError.
 */
package ru.yandex.androidkeyboard.nativecode;

import com.google.protobuf.InvalidProtocolBufferException;

import ime.proto.EngineConfig;
import ime.proto.NavigationRowContent;
import ime.proto.RecognizerInfo;
import ime.proto.SessionData;
import ime.proto.StoriesContent;

/**
 * Has only static members, and the nested classes act as namespaces, one per engine area; callers
 * write Native.Area.method(message).
 */
public final class Native {
    /**
     * Chooses one of two library names by the flag and leaves the actual loading to the supplied
     * Loader. For example, useCrazyLoader false passes the first name to loader.load and true
     * passes the second. Exactly one name is passed per call, and nothing here checks whether
     * loading succeeded.
     */
    public static void loadLibrary(Loader loader, boolean useCrazyLoader) {
        if (!useCrazyLoader) {
            loader.load("jni_ykeyboard3");
        } else {
            loader.load("jni_crazyloader");
        }
    }

    /**
     * The single point where a library name becomes a loaded library; loadLibrary calls load once
     * per invocation, and how the name is resolved is left to the implementation.
     */
    public interface Loader {
        void load(String name);
    }

    /**
     * A one-way call into the engine: the response message goes in and nothing comes back.
     */
    public static class Fetcher {
        /**
         * This native returns nothing, so nothing is parsed and no InvalidProtocolBufferException
         * handling is needed.
         */
        private static native void callback(byte[] body);
        /**
         * The call resolves to the private native because its argument is a byte[]; the public
         * overload takes the message type, so the two never call each other.
         */
        public static void callback(Protos.TFetcherResponseWithId response) {
            Fetcher.callback(response.toByteArray());
        }
    }

    /**
     * Two public update overloads over one native, differing only in the request message type they
     * serialize.
     */
    public static class InputModel {
        /**
         * The JVM binds this declaration to native code by its enclosing nested class, its name
         * and its byte[] signature; the same holds for every private native below. Renaming,
         * moving or retyping one of them needs the same change on the native side.
         */
        private static native byte[] update(byte[] request);
        public static Protos.TInputModelUpdateResult update(Protos.TInputModelUpdate request) {
            // The serialized request is handed over as-is; whatever field layout TInputModelUpdate
            // has is what the engine must read.
            byte[] bytes = update(request.toByteArray());
            try {
                // parseFrom reads the whole returned array as one TInputModelUpdateResult; bytes
                // that are not a valid encoding raise InvalidProtocolBufferException.
                return Protos.TInputModelUpdateResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                // An InvalidProtocolBufferException from parsing is rethrown wrapped in
                // RuntimeException, so callers need not declare it and it surfaces unchecked at the
                // call site. Every parsing bridge below handles it the same way.
                throw new RuntimeException(e);
            }
        }
        /** The newer input-model update (ime.proto.EditorEvent: the same fields and the key tap) over the same call. */
        public static Protos.TInputModelUpdateResult update(ime.proto.EditorEvent request) {
            // Shares the native with the TInputModelUpdate overload, and both parse the reply as
            // TInputModelUpdateResult. The engine sees only bytes, so EditorEvent has to keep the
            // field numbers and types of TInputModelUpdate for the two overloads to behave alike.
            try {
                return Protos.TInputModelUpdateResult.parseFrom(update(request.toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two calls without any handle argument, so state kept between init and getResult cannot live
     * in a Java object passed through here.
     */
    public static class Hasher {
        private static native byte[] init(byte[] request);
        /**
         * The reply is a TResult status message rather than a hash; the hash itself comes from
         * getResult.
         */
        public static Protos.TResult init(Protos.THasherInitRequest request) {
            byte[] bytes = init(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getResult(byte[] request);
        /**
         * The only argument is a TVoid message, so what getResult returns is not tied to anything
         * the caller passes in this call.
         */
        public static Protos.THasherResult getResult(Protos.TVoid request) {
            byte[] bytes = getResult(request.toByteArray());
            try {
                return Protos.THasherResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Two lookups over emoji data, each a single request and reply with no handle.
     */
    public static class EmojiUtil {
        private static native byte[] getModifiedEmojis(byte[] request);
        public static Protos.TGetModifiedEmojisResult getModifiedEmojis(Protos.TGetModifiedEmojisRequest request) {
            // Same serialize, call and parse sequence as the other bridges, with the
            // modified-emoji request and result types at the two ends.
            byte[] bytes = getModifiedEmojis(request.toByteArray());
            try {
                return Protos.TGetModifiedEmojisResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getEmojiGroup(byte[] request);
        public static Protos.TGetEmojiGroupResult getEmojiGroup(Protos.TGetEmojiGroupRequest request) {
            // The group request goes to its own native, getEmojiGroup, and is not routed through
            // getModifiedEmojis.
            byte[] bytes = getEmojiGroup(request.toByteArray());
            try {
                return Protos.TGetEmojiGroupResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Text utilities: normalize works on Protos messages and transform on ime.proto messages, each
     * with its own native.
     */
    public static class UnicodeUtils {
        private static native byte[] normalize(byte[] request);
        public static Protos.TUnicodeNormalizeResult normalize(Protos.TUnicodeNormalizeRequest request) {
            // The normalized text comes back inside a TUnicodeNormalizeResult and is never a plain
            // string.
            byte[] bytes = normalize(request.toByteArray());
            try {
                return Protos.TUnicodeNormalizeResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] transform(byte[] request);
        /** Transliterates the text by the request's type (Korean jamo to syllables, romaji to kana). */
        public static ime.proto.TextMessage2 transform(ime.proto.ActionEvent request) {
            // The ActionEvent goes out serialized and the answer is parsed as TextMessage2; both
            // are ime.proto types, and no Protos message is involved on either side.
            byte[] bytes = transform(request.toByteArray());
            try {
                return ime.proto.TextMessage2.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * create turns a keyboard description into a message that release later takes back, and the
     * detect calls answer which key a touch belongs to. Each operation also has an ime.proto
     * overload that reuses the same native.
     */
    public static class ProximityInfo {
        private static native byte[] detectHitKey(byte[] request);
        /**
         * Geometric key detection; the TKeyDetectionRequest carries everything the native receives
         * for this call.
         */
        public static Protos.TDetectedKey detectHitKey(Protos.TKeyDetectionRequest request) {
            byte[] bytes = detectHitKey(request.toByteArray());
            try {
                return Protos.TDetectedKey.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] detectHitKeyWithDictionary(byte[] request);
        /**
         * Has the same result type as detectHitKey but its own native and an extended request, so
         * the two replies can be compared directly as TDetectedKey messages.
         */
        public static Protos.TDetectedKey detectHitKeyWithDictionary(Protos.TExtendedKeyDetectionRequest request) {
            byte[] bytes = detectHitKeyWithDictionary(request.toByteArray());
            try {
                return Protos.TDetectedKey.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] create(byte[] request);
        /**
         * The returned TProximityInfo is the type release accepts, which is how create and release
         * pair up; the message has to be kept for release.
         */
        public static Protos.TProximityInfo create(Protos.TKeyboardDescription request) {
            byte[] bytes = create(request.toByteArray());
            try {
                return Protos.TProximityInfo.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void release(byte[] request);
        public static void release(Protos.TProximityInfo request) {
            // No reply is read, so release gives the caller no status back.
            ProximityInfo.release(request.toByteArray());
        }

        /*
         * The same three calls over the ime.proto messages that app.keyboard.proximity builds:
         * KeyboardLayout2, NativeHandle, ProximityEntry and KeyIndexInfo have the wire format of
         * TKeyboardDescription, TProximityInfo, TKeyDetectionRequest and TDetectedKey.
         */
        public static ime.proto.NativeHandle create(ime.proto.KeyboardLayout2 request) {
            // Reuses the create native: the Protos and ime.proto overloads differ only in the
            // message types converted at each end.
            byte[] bytes = create(request.toByteArray());
            try {
                return ime.proto.NativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * indexAt has no native of its own; it sends the entry to detectHitKey.
         */
        public static ime.proto.KeyIndexInfo indexAt(ime.proto.ProximityEntry request) {
            // Because this calls the detectHitKey native, any change to that native's request or
            // reply format changes indexAt as well.
            byte[] bytes = detectHitKey(request.toByteArray());
            try {
                return ime.proto.KeyIndexInfo.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static void release(ime.proto.NativeHandle request) {
            // Takes the NativeHandle type that the ime.proto create returns, mirroring the Protos
            // pair above it.
            ProximityInfo.release(request.toByteArray());
        }

        private static native byte[] computeKeyIndex(byte[] request);
        /** The key index state of the typed input over a proximity info and the dictionaries. */
        public static ime.proto.KeyIndexResult computeKeyIndex(ime.proto.SessionInfo request) {
            // computeKeyIndex and computeProximity take the same SessionInfo request but go to
            // different natives and parse different reply types.
            byte[] bytes = computeKeyIndex(request.toByteArray());
            try {
                return ime.proto.KeyIndexResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] computeProximity(byte[] request);
        /** The key the input resolves to with the dictionaries' help, and the one geometry alone gives. */
        public static ime.proto.ProximityAnswer computeProximity(ime.proto.SessionInfo request) {
            // One native answer is parsed into a single ProximityAnswer; the comment above says
            // which two keys it holds.
            byte[] bytes = computeProximity(request.toByteArray());
            try {
                return ime.proto.ProximityAnswer.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] describeDynamicLayout(byte[] request);
        /**
         * Takes a request for all keys rather than one touch and returns a layout description. It
         * appears only in Protos form.
         */
        public static Protos.TDynamicLayoutDescription describeDynamicLayout(Protos.TAllKeysDetectionRequest request) {
            byte[] bytes = describeDynamicLayout(request.toByteArray());
            try {
                return Protos.TDynamicLayoutDescription.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Calls over the loaded dictionaries: emoji, word suggestions, speech-to-text post-processing,
     * voice sessions and commands, text correction and word splitting.
     */
    public static class DictionaryFacilitator {
        private static native byte[] getEmojis(byte[] request);
        public static Protos.TGetEmojisResult getEmojis(Protos.TGetEmojisRequest request) {
            byte[] bytes = getEmojis(request.toByteArray());
            try {
                return Protos.TGetEmojisResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getSuggestions(byte[] request);
        /**
         * Suggestions in the Protos types; the ime.proto overload below goes through the same
         * native.
         */
        public static Protos.TGetSuggestionsResult getSuggestions(Protos.TGetSuggestionsRequest request) {
            byte[] bytes = getSuggestions(request.toByteArray());
            try {
                return Protos.TGetSuggestionsResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * The same call with the ime.proto messages of the current code: PredictionRequest and
         * PredictionResponse have the wire form of TGetSuggestionsRequest and TGetSuggestionsResult.
         */
        public static ime.proto.PredictionResponse getSuggestions(ime.proto.PredictionRequest request) {
            // The PredictionRequest bytes reach the same getSuggestions native as
            // TGetSuggestionsRequest, and the reply is read as PredictionResponse.
            byte[] bytes = getSuggestions(request.toByteArray());
            try {
                return ime.proto.PredictionResponse.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] postProcessSpeechToText(byte[] request);
        public static Protos.TPostProcessSpeechToTextResult postProcessSpeechToText(Protos.TPostProcessSpeechToTextRequest request) {
            // Sends recognized speech text for post-processing and parses the engine's answer as
            // TPostProcessSpeechToTextResult.
            byte[] bytes = postProcessSpeechToText(request.toByteArray());
            try {
                return Protos.TPostProcessSpeechToTextResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] newVoiceSession(byte[] request);
        public static Protos.TNewVoiceSessionResult newVoiceSession(Protos.TNewVoiceSessionRequest request) {
            // Returns the voice session result message as the native encodes it; the session's
            // later use is not tied to this class.
            byte[] bytes = newVoiceSession(request.toByteArray());
            try {
                return Protos.TNewVoiceSessionResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getVoiceCommands(byte[] request);
        /** The voice commands a dictionary offers for a field. */
        public static ime.proto.VoiceCommandSuggestions getVoiceCommands(ime.proto.VoiceCommandAction request) {
            // The request is an ime.proto message, as is the reply, with no Protos counterpart
            // here.
            byte[] bytes = getVoiceCommands(request.toByteArray());
            try {
                // The reply is parsed with VoiceCommandSuggestions.fromBytes instead of parseFrom.
                // Java rejects a catch of a checked exception the try cannot throw, so fromBytes
                // must declare InvalidProtocolBufferException, which is wrapped like the other
                // failures.
                return ime.proto.VoiceCommandSuggestions.fromBytes(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] changeEntry(byte[] request);
        /** Dictated text made ready for the editor (capitalized as asked) and matched against the field's voice command. */
        public static ime.proto.WordEntryInfo changeEntry(ime.proto.TextCorrectionRequest request) {
            // The TextCorrectionRequest is serialized and the whole reply is read as one
            // WordEntryInfo.
            byte[] bytes = changeEntry(request.toByteArray());
            try {
                return ime.proto.WordEntryInfo.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] filterWords(byte[] request);
        /** Splits a text into the words the dictionaries know. */
        public static ime.proto.WordListResult filterWords(ime.proto.WordFilterRequest request) {
            // A single request and reply; the list of words comes back inside WordListResult.
            byte[] bytes = filterWords(request.toByteArray());
            try {
                return ime.proto.WordListResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * open returns a TDictionaryNativeHandle that close, getDictionaryHeader,
     * cleanPersonalDictionary and updatePersonalDictionary take back. The other calls take their
     * own request messages, each with an ime.proto twin further down over the same native.
     */
    public static class BinaryDictionary {
        private static native byte[] open(byte[] request);
        public static Protos.TDictionaryNativeHandle open(Protos.TDictionaryOpenParams request) {
            // The handle message is the caller's only way to address this dictionary in later
            // calls, so it has to be kept until close.
            byte[] bytes = open(request.toByteArray());
            try {
                return Protos.TDictionaryNativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void close(byte[] request);
        public static void close(Protos.TDictionaryNativeHandle request) {
            // close sends the handle and reads nothing back; passing a handle after close is not
            // checked here.
            BinaryDictionary.close(request.toByteArray());
        }

        private static native byte[] getDictionaryHeader(byte[] request);
        public static Protos.TDictionaryHeaderResult getDictionaryHeader(Protos.TDictionaryNativeHandle request) {
            // Reads the header of the dictionary named by the handle, with the same parse-or-wrap
            // handling as the other bridges.
            byte[] bytes = getDictionaryHeader(request.toByteArray());
            try {
                return Protos.TDictionaryHeaderResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getSwipeHistory(byte[] request);
        public static Protos.TSwipeHistoryResult getSwipeHistory(Protos.TVoid request) {
            // Takes a TVoid, so the swipe history returned is not selected by any field the caller
            // sets.
            byte[] bytes = getSwipeHistory(request.toByteArray());
            try {
                return Protos.TSwipeHistoryResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] checkWord(byte[] request);
        public static Protos.TCheckWordResult checkWord(Protos.TCheckWordParams request) {
            // A word is checked with a TCheckWordParams request, and the verdict comes back as
            // TCheckWordResult.
            byte[] bytes = checkWord(request.toByteArray());
            try {
                return Protos.TCheckWordResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] checkAbbreviation(byte[] request);
        public static Protos.TCheckAbbreviationResult checkAbbreviation(Protos.TCheckAbbreviationRequest request) {
            // Abbreviation checks have their own native and result type, separate from checkWord.
            byte[] bytes = checkAbbreviation(request.toByteArray());
            try {
                return Protos.TCheckAbbreviationResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] savePersonalDictionary(byte[] request);
        public static Protos.TResult savePersonalDictionary(Protos.TPersonalDictionarySaveParams request) {
            // The four save calls below take the same TPersonalDictionarySaveParams and return a
            // TResult. Only the native they reach differs, which decides which personal store is
            // written.
            byte[] bytes = savePersonalDictionary(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] savePersonalBlacklist(byte[] request);
        public static Protos.TResult savePersonalBlacklist(Protos.TPersonalDictionarySaveParams request) {
            // Same request and result types as savePersonalDictionary, but the bytes go to the
            // blacklist native.
            byte[] bytes = savePersonalBlacklist(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] savePersonalEmailsDict(byte[] request);
        public static Protos.TResult savePersonalEmailsDict(Protos.TPersonalDictionarySaveParams request) {
            // Same types again; the emails store is reached only through this native.
            byte[] bytes = savePersonalEmailsDict(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] savePersonalAutocorrectBlocker(byte[] request);
        public static Protos.TResult savePersonalAutocorrectBlocker(Protos.TPersonalDictionarySaveParams request) {
            // Same types again; the autocorrect-blocker store is reached only through this native.
            byte[] bytes = savePersonalAutocorrectBlocker(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] prunePersonalDictionary(byte[] request);
        public static Protos.TPersonalDictionaryPruningResult prunePersonalDictionary(Protos.TPersonalDictionaryPruningParams request) {
            // Both prune calls share request and result types and differ only in the native, that
            // is, the store they act on.
            byte[] bytes = prunePersonalDictionary(request.toByteArray());
            try {
                return Protos.TPersonalDictionaryPruningResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] prunePersonalAutocorrectBlocker(byte[] request);
        public static Protos.TPersonalDictionaryPruningResult prunePersonalAutocorrectBlocker(Protos.TPersonalDictionaryPruningParams request) {
            // Same pruning types as prunePersonalDictionary, applied to the autocorrect blocker.
            byte[] bytes = prunePersonalAutocorrectBlocker(request.toByteArray());
            try {
                return Protos.TPersonalDictionaryPruningResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getPersonalBlacklistWords(byte[] request);
        public static Protos.TPersonalDictionaryGetWordsResult getPersonalBlacklistWords(Protos.TPersonalDictionaryGetWordsRequest request) {
            // The blacklist and the autocorrect blocker each have a get-words and update pair:
            // listing uses TPersonalDictionaryGetWordsRequest, and changes use
            // TPersonalDictionaryUpdateRequest with a TResult reply.
            byte[] bytes = getPersonalBlacklistWords(request.toByteArray());
            try {
                return Protos.TPersonalDictionaryGetWordsResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] updatePersonalBlacklist(byte[] request);
        public static Protos.TResult updatePersonalBlacklist(Protos.TPersonalDictionaryUpdateRequest request) {
            // Changes to the blacklist are reported back only through the returned TResult.
            byte[] bytes = updatePersonalBlacklist(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getPersonalAutocorrectBlockerWords(byte[] request);
        public static Protos.TPersonalDictionaryGetWordsResult getPersonalAutocorrectBlockerWords(Protos.TPersonalDictionaryGetWordsRequest request) {
            // Lists the autocorrect blocker's words with the same request and result types as the
            // blacklist listing.
            byte[] bytes = getPersonalAutocorrectBlockerWords(request.toByteArray());
            try {
                return Protos.TPersonalDictionaryGetWordsResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] updatePersonalAutocorrectBlocker(byte[] request);
        public static Protos.TResult updatePersonalAutocorrectBlocker(Protos.TPersonalDictionaryUpdateRequest request) {
            // Updates the autocorrect blocker and returns a TResult status like the blacklist
            // update.
            byte[] bytes = updatePersonalAutocorrectBlocker(request.toByteArray());
            try {
                return Protos.TResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void addPersonalShortcut(byte[] request);
        public static void addPersonalShortcut(Protos.TDictionaryShortcutRequest request) {
            // A void native, so adding a shortcut gives the caller no status back from the engine.
            BinaryDictionary.addPersonalShortcut(request.toByteArray());
        }

        private static native void addPersonalNGramCount(byte[] request);
        public static void addPersonalNGramCount(Protos.TDictionaryPatch request) {
            // Also void: the TDictionaryPatch is sent and no reply is read.
            BinaryDictionary.addPersonalNGramCount(request.toByteArray());
        }

        private static native byte[] getPersonalDictionaryStats(byte[] request);
        public static Protos.TPersonalDictionaryStats getPersonalDictionaryStats(Protos.TPersonalDictionaryStatsParams request) {
            // Statistics come from a separate stats-params request, not from the dictionary
            // handle.
            byte[] bytes = getPersonalDictionaryStats(request.toByteArray());
            try {
                return Protos.TPersonalDictionaryStats.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void cleanPersonalDictionary(byte[] request);
        public static void cleanPersonalDictionary(Protos.TDictionaryNativeHandle request) {
            // Takes only the handle, so the handle alone tells the native which dictionary to
            // clean.
            BinaryDictionary.cleanPersonalDictionary(request.toByteArray());
        }

        private static native void updatePersonalDictionary(byte[] request);
        public static void updatePersonalDictionary(Protos.TDictionaryNativeHandle request) {
            // Takes only the handle as well, and nothing comes back.
            BinaryDictionary.updatePersonalDictionary(request.toByteArray());
        }

        /*
         * The same calls over the ime.proto messages that app.dictionary.NativeDictionary builds, each
         * with the wire form of the Protos message above: DecoderConfig = TDictionaryOpenParams,
         * Dictionary/NativeHandle = TDictionaryNativeHandle, DictionaryWord = TCheckWordParams,
         * WordEntry = TDictionaryPatch, NgramEntry = TPersonalDictionaryUpdateRequest, EmptyMessage =
         * TVoid, RecordList = TSwipeHistoryResult, Result = TResult, and the personal dictionary
         * requests and answers named after what the store does with them.
         */
        public static ime.proto.NativeHandle open(ime.proto.DecoderConfig request) {
            // Uses the same open native as the Protos overload; the caller gets a NativeHandle
            // instead of a TDictionaryNativeHandle.
            byte[] bytes = open(request.toByteArray());
            try {
                return ime.proto.NativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static void close(ime.proto.Dictionary request) {
            // Takes a Dictionary rather than the NativeHandle that the ime.proto open returns.
            // Only bytes reach the native, so both messages must encode the handle the same way
            // for close to find the dictionary.
            BinaryDictionary.close(request.toByteArray());
        }

        public static ime.proto.HeaderResult getDictionaryHeader(ime.proto.Dictionary request) {
            // Reads the header for the dictionary whose handle is encoded in the Dictionary
            // message.
            byte[] bytes = getDictionaryHeader(request.toByteArray());
            try {
                return ime.proto.HeaderResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.RecordList getSwipeHistory(ime.proto.EmptyMessage request) {
            // EmptyMessage plays the part of TVoid here, and the history is read back as
            // RecordList.
            byte[] bytes = getSwipeHistory(request.toByteArray());
            try {
                return ime.proto.RecordList.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.CheckWordResult checkWord(ime.proto.DictionaryWord request) {
            // Checks a word through the same checkWord native, with DictionaryWord as the request
            // and CheckWordResult as the reply.
            byte[] bytes = checkWord(request.toByteArray());
            try {
                return ime.proto.CheckWordResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.Result savePersonalDictionary(ime.proto.PathRequest request) {
            // The four ime.proto save calls all take a PathRequest and return Result, just as
            // their Protos twins share one request type.
            byte[] bytes = savePersonalDictionary(request.toByteArray());
            try {
                return ime.proto.Result.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.Result savePersonalBlacklist(ime.proto.PathRequest request) {
            // PathRequest to the blacklist save native, with a Result reply.
            byte[] bytes = savePersonalBlacklist(request.toByteArray());
            try {
                return ime.proto.Result.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.Result savePersonalEmailsDict(ime.proto.PathRequest request) {
            // PathRequest to the emails save native, with a Result reply.
            byte[] bytes = savePersonalEmailsDict(request.toByteArray());
            try {
                return ime.proto.Result.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.Result savePersonalAutocorrectBlocker(ime.proto.PathRequest request) {
            // PathRequest to the autocorrect-blocker save native, with a Result reply.
            byte[] bytes = savePersonalAutocorrectBlocker(request.toByteArray());
            try {
                return ime.proto.Result.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.PruneResult prunePersonalDictionary(ime.proto.PruneRequest request) {
            // Both ime.proto prune calls use PruneRequest and PruneResult.
            byte[] bytes = prunePersonalDictionary(request.toByteArray());
            try {
                return ime.proto.PruneResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.PruneResult prunePersonalAutocorrectBlocker(ime.proto.PruneRequest request) {
            // Same prune types, sent to the autocorrect-blocker native.
            byte[] bytes = prunePersonalAutocorrectBlocker(request.toByteArray());
            try {
                return ime.proto.PruneResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.ListResult getPersonalBlacklistWords(ime.proto.ListRequest request) {
            // The list result here uses ListResult; the ime.proto code has no separate listing
            // overload for the autocorrect blocker.
            byte[] bytes = getPersonalBlacklistWords(request.toByteArray());
            try {
                return ime.proto.ListResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.Result updatePersonalBlacklist(ime.proto.NgramEntry request) {
            // An NgramEntry stands in the request position of TPersonalDictionaryUpdateRequest.
            byte[] bytes = updatePersonalBlacklist(request.toByteArray());
            try {
                return ime.proto.Result.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.Result updatePersonalAutocorrectBlocker(ime.proto.NgramEntry request) {
            // The same NgramEntry request type updates the autocorrect blocker through its own
            // native.
            byte[] bytes = updatePersonalAutocorrectBlocker(request.toByteArray());
            try {
                return ime.proto.Result.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static void addPersonalShortcut(ime.proto.WordPairRequest request) {
            // WordPairRequest feeds the shortcut native; no reply is read.
            BinaryDictionary.addPersonalShortcut(request.toByteArray());
        }

        public static void addPersonalNGramCount(ime.proto.WordEntry request) {
            // WordEntry feeds the n-gram count native; no reply is read.
            BinaryDictionary.addPersonalNGramCount(request.toByteArray());
        }

        public static ime.proto.DictionaryStats getPersonalDictionaryStats(ime.proto.StatsRequest request) {
            // Statistics use a StatsRequest and are read back as DictionaryStats.
            byte[] bytes = getPersonalDictionaryStats(request.toByteArray());
            try {
                return ime.proto.DictionaryStats.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static void cleanPersonalDictionary(ime.proto.Dictionary request) {
            // Takes a Dictionary message, so the handle has to be carried in it as for close.
            BinaryDictionary.cleanPersonalDictionary(request.toByteArray());
        }

        public static void updatePersonalDictionary(ime.proto.Dictionary request) {
            // Also takes a Dictionary message and reads no reply.
            BinaryDictionary.updatePersonalDictionary(request.toByteArray());
        }
    }

    /**
     * A single void native, reached by two public methods with different request types.
     */
    public static class MultiAutocc {
        private static native void init(byte[] request);
        public static void init(Protos.TMultiAutoccInitRequest request) {
            // No reply is read, so whether initialization worked is not reported through this
            // call.
            MultiAutocc.init(request.toByteArray());
        }

        /** ModelPath is the current code's TMultiAutoccInitRequest: the model's path, field 1. */
        public static void loadModel(ime.proto.ModelPath request) {
            // loadModel is init under another name; the ModelPath bytes go to the same native as
            // TMultiAutoccInitRequest.
            MultiAutocc.init(request.toByteArray());
        }
    }

    /**
     * open returns a tracker handle message that tryTakeState, saveState and close take back. The
     * ime.proto create, takeState and close reuse those natives, and saveState has no ime.proto
     * overload.
     */
    public static class NgramDistributionTracker {
        private static native byte[] open(byte[] request);
        public static Protos.TNgramDistributionTrackerNativeHandle open(Protos.TNgramDistributionTrackerParameters request) {
            // The returned handle identifies the tracker in every later call in this class.
            byte[] bytes = open(request.toByteArray());
            try {
                return Protos.TNgramDistributionTrackerNativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] tryTakeState(byte[] request);
        public static Protos.TNgramDistributionTrackerByteState tryTakeState(Protos.TNgramDistributionTrackerNativeHandle request) {
            // Returns the tracker's state as bytes wrapped in a
            // TNgramDistributionTrackerByteState, parsed like the other replies.
            byte[] bytes = tryTakeState(request.toByteArray());
            try {
                return Protos.TNgramDistributionTrackerByteState.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void saveState(byte[] request);
        public static void saveState(Protos.TNgramDistributionTrackerNativeHandle request) {
            // Void: saving reads nothing back, unlike tryTakeState, which returns the state to the
            // caller.
            NgramDistributionTracker.saveState(request.toByteArray());
        }

        private static native void close(byte[] request);
        public static void close(Protos.TNgramDistributionTrackerNativeHandle request) {
            // Sends the handle one last time; no reply is read.
            NgramDistributionTracker.close(request.toByteArray());
        }

        /** The current generation's calls (app.ngram.NativeNgramTracker), over the same natives and wire messages. */
        public static ime.proto.NgramDistributionTracker create(ime.proto.NgramTrackerConfig config) {
            // create goes to the open native, and the handle comes back typed as an ime.proto
            // NgramDistributionTracker.
            byte[] bytes = open(config.toByteArray());
            try {
                return ime.proto.NgramDistributionTracker.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static ime.proto.NgramTrackerState takeState(ime.proto.NgramDistributionTracker tracker) {
            // takeState goes to the tryTakeState native, and its reply is read as
            // NgramTrackerState.
            byte[] bytes = tryTakeState(tracker.toByteArray());
            try {
                return ime.proto.NgramTrackerState.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static void close(ime.proto.NgramDistributionTracker tracker) {
            // Closes through the same native as the Protos close.
            NgramDistributionTracker.close(tracker.toByteArray());
        }
    }

    /**
     * The same open, read, close shape as the tracker: open returns a handle,
     * tryTakeCurrentEmbedding reads through it, and close gives it back.
     */
    public static class Embedder {
        private static native byte[] open(byte[] request);
        public static Protos.TEmbedderNativeHandle open(Protos.TEmbedderLoadingParams request) {
            byte[] bytes = open(request.toByteArray());
            try {
                return Protos.TEmbedderNativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] tryTakeCurrentEmbedding(byte[] request);
        public static Protos.TEmbedding tryTakeCurrentEmbedding(Protos.TEmbedderNativeHandle request) {
            // The embedding comes back as a TEmbedding parsed from the native's reply; there is no
            // ime.proto overload.
            byte[] bytes = tryTakeCurrentEmbedding(request.toByteArray());
            try {
                return Protos.TEmbedding.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void close(byte[] request);
        public static void close(Protos.TEmbedderNativeHandle request) {
            // Void close, with no status returned.
            Embedder.close(request.toByteArray());
        }
    }

    /**
     * One void native reached through two message types, with no reply in either case.
     */
    public static class SuggestEvent {
        private static native void notify(byte[] request);
        public static void notify(Protos.TSuggestEvent request) {
            // Events go one way: the engine gets the serialized TSuggestEvent and nothing comes
            // back.
            SuggestEvent.notify(request.toByteArray());
        }
        /** The current generation's word event (app.keyboard.KeyboardNativeDelegateImpl), the same wire message. */
        public static void notify(ime.proto.WordEvent event) {
            // WordEvent bytes reach the same notify native as TSuggestEvent, so the two types must
            // encode their fields alike.
            SuggestEvent.notify(event.toByteArray());
        }
    }

    /**
     * open returns a handle message, search takes its own search params, and close takes the
     * handle back.
     */
    public static class EmojiSuggest {
        private static native byte[] open(byte[] request);
        public static Protos.TEmojiSuggestNativeHandle open(Protos.TEmojiSuggestOpenParams request) {
            // The handle returned here is the type close accepts.
            byte[] bytes = open(request.toByteArray());
            try {
                return Protos.TEmojiSuggestNativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] search(byte[] request);
        public static Protos.TEmojiSuggestSearchResult search(Protos.TEmojiSuggestSearchParams request) {
            // Search takes TEmojiSuggestSearchParams rather than the handle type, so anything
            // search needs has to travel inside that message.
            byte[] bytes = search(request.toByteArray());
            try {
                return Protos.TEmojiSuggestSearchResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void close(byte[] request);
        public static void close(Protos.TEmojiSuggestNativeHandle request) {
            // Void close; nothing comes back.
            EmojiSuggest.close(request.toByteArray());
        }
    }

    /**
     * Loads a recognition package and starts sessions on it. open returns a package handle,
     * newSession turns that handle into a session handle for AsrSession's calls, and close gives
     * the package handle back.
     */
    public static class AsrPackage {
        private static native byte[] open(byte[] request);
        public static Protos.TAsrNativeHandle open(Protos.TAsrParams request) {
            // The package handle returned here is the input to both newSession and close.
            byte[] bytes = open(request.toByteArray());
            try {
                return Protos.TAsrNativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] newSession(byte[] request);
        public static Protos.TAsrSessionNativeHandle newSession(Protos.TAsrNativeHandle request) {
            // Each call sends the package handle and returns whatever session handle the native
            // replies with.
            byte[] bytes = newSession(request.toByteArray());
            try {
                return Protos.TAsrSessionNativeHandle.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native void close(byte[] request);
        public static void close(Protos.TAsrNativeHandle request) {
            // Closes the package itself; sessions are ended through AsrSession.finish.
            AsrPackage.close(request.toByteArray());
        }

        /*
         * The same calls on the voice input's own lite messages (ime.proto), as the offline
         * recognizer makes them: EngineConfig is TAsrParams, RecognizerInfo TAsrNativeHandle,
         * StoriesContent TAsrSessionNativeHandle.
         */
        public static RecognizerInfo open(EngineConfig request) {
            try {
                // The native's reply is parsed directly as RecognizerInfo, the ime.proto
                // counterpart of the package handle.
                return RecognizerInfo.parseFrom(open(request.toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static StoriesContent newSession(RecognizerInfo request) {
            try {
                // Sends the RecognizerInfo and parses the reply as StoriesContent, the session
                // handle AsrSession's ime.proto methods take.
                return StoriesContent.parseFrom(newSession(request.toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        /** A new session on the loaded package (the name the continuous mode's restart uses). */
        public static StoriesContent load(RecognizerInfo request) {
            // Adds no behavior of its own: it returns exactly what newSession returns for the same
            // RecognizerInfo.
            return newSession(request);
        }

        public static void close(RecognizerInfo request) {
            // Takes the RecognizerInfo that open returned and sends it to the package close
            // native.
            AsrPackage.close(request.toByteArray());
        }
    }

    /**
     * Calls on one recognition session. Audio goes in through feedWaveForm, finish ends the
     * session, and getOutput and getDebugInfo read replies that both parse as TAsrResult.
     */
    public static class AsrSession {
        private static native void feedWaveForm(byte[] request);
        public static void feedWaveForm(Protos.TAsrData request) {
            // Takes a TAsrData rather than the session handle type, so the message itself must
            // identify the session along with the audio.
            AsrSession.feedWaveForm(request.toByteArray());
        }

        private static native void finish(byte[] request);
        public static void finish(Protos.TAsrSessionNativeHandle request) {
            // Sends the session handle and reads nothing back.
            AsrSession.finish(request.toByteArray());
        }

        private static native byte[] getOutput(byte[] request);
        public static Protos.TAsrResult getOutput(Protos.TAsrSessionNativeHandle request) {
            // Reads the recognition output through the session handle as a TAsrResult.
            byte[] bytes = getOutput(request.toByteArray());
            try {
                return Protos.TAsrResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        private static native byte[] getDebugInfo(byte[] request);
        public static Protos.TAsrResult getDebugInfo(Protos.TAsrSessionNativeHandle request) {
            // Returns the same TAsrResult type as getOutput but from a separate native, so the two
            // replies can be handled by the same code.
            byte[] bytes = getDebugInfo(request.toByteArray());
            try {
                return Protos.TAsrResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        /*
         * The same calls on the voice input's own lite messages (ime.proto), under the names the
         * offline recognizer uses: SessionData is TAsrData, StoriesContent TAsrSessionNativeHandle,
         * NavigationRowContent TAsrResult. feed hands over an audio chunk, result reads the text so
         * far, poll the session's state (its debug info); reset and release end the session.
         */
        public static void feed(SessionData request) {
            // feed is feedWaveForm over SessionData, sending the chunk as it is serialized.
            AsrSession.feedWaveForm(request.toByteArray());
        }

        public static NavigationRowContent result(StoriesContent request) {
            try {
                // result and poll both parse into NavigationRowContent, just as getOutput and
                // getDebugInfo both parse into TAsrResult.
                return NavigationRowContent.parseFrom(getOutput(request.toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static NavigationRowContent poll(StoriesContent request) {
            try {
                // poll goes to the getDebugInfo native, not getOutput.
                return NavigationRowContent.parseFrom(getDebugInfo(request.toByteArray()));
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
        }

        public static void reset(StoriesContent request) {
            // reset goes to the finish native with the session message.
            AsrSession.finish(request.toByteArray());
        }

        public static void release(StoriesContent request) {
            // release makes the same native call as reset, so at this layer the two cannot be told
            // apart.
            AsrSession.finish(request.toByteArray());
        }
    }

}
