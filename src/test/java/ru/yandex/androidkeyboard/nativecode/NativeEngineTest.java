package ru.yandex.androidkeyboard.nativecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine answers the Java side through the Native bridges: protocol messages in, protocol
 * messages out, with the engine library loaded as the program loads it.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeEngineTest {

    private static final String[] ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private long dictionary;

    @Before
    public void openDictionary() {
        Native.loadLibrary(System::loadLibrary, false);
        dictionary = Native.BinaryDictionary.open(Protos.TDictionaryOpenParams.newBuilder()
                .setLanguage("en")
                .build()).getDictionary();
    }

    @After
    public void closeDictionary() {
        Native.BinaryDictionary.close(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(dictionary).build());
    }

    private Protos.TGetSuggestionsRequest.Builder request() {
        return Protos.TGetSuggestionsRequest.newBuilder()
                .addDictionarySessions(Protos.TDictionarySession.newBuilder()
                        .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(dictionary)));
    }

    private static List<String> texts(Protos.TGetSuggestionsResult result) {
        List<String> texts = new ArrayList<>();
        for (Protos.TSuggestedNGram s : result.getSuggestionsList()) {
            texts.add(s.getText());
        }
        return texts;
    }

    /** Three rows of 100x100 keys, each row shifted by half a key. */
    private static long keyboard() {
        Protos.TKeyboardDescription.Builder keyboard = Protos.TKeyboardDescription.newBuilder()
                .setLocale("en").setKeyboardWidth(1000).setKeyboardHeight(300)
                .setMostCommonKeyWidth(100).setMostCommonKeyHeight(100);
        for (int row = 0; row < ROWS.length; row++) {
            for (int i = 0; i < ROWS[row].length(); i++) {
                keyboard.addKeys(Protos.TKey.newBuilder()
                        .setX(i * 100 + row * 50).setY(row * 100).setWidth(100).setHeight(100)
                        .setCharCode(ROWS[row].charAt(i)));
            }
        }
        return Native.ProximityInfo.create(keyboard.build()).getHandle();
    }

    @Test
    public void typedWordGetsCorrected() {
        Protos.TGetSuggestionsResult result = Native.DictionaryFacilitator.getSuggestions(
                request().setInput("helo").build());
        assertEquals("hello", texts(result).get(0));
        assertTrue(result.getWillAutocorrect());
    }

    @Test
    public void currentGenerationRequestIsAnsweredAlike() throws Exception {
        ime.proto.PredictionRequest request = new ime.proto.PredictionRequest();
        byte[] session = request().build().getDictionarySessions(0).toByteArray();
        ime.proto.PredictionRequest.addAllDictionarySessions(request,
                List.of(new ime.proto.TypedDictionary().getParserForType().parseFrom(session)));
        ime.proto.PredictionRequest.setInput(request, "helo");
        ime.proto.PredictionResponse response = Native.DictionaryFacilitator.getSuggestions(request);
        assertEquals("hello", ((ime.proto.WordInfo) response.getSuggestionsList().get(0)).getText());
        assertTrue(response.getWillAutocorrect());
    }

    @Test
    public void knownWordComesFirstAndIsLeftAlone() {
        Protos.TGetSuggestionsResult result = Native.DictionaryFacilitator.getSuggestions(
                request().setInput("Thanks").build());
        assertEquals("Thanks", texts(result).get(0));
        assertFalse(result.getWillAutocorrect());
    }

    @Test
    public void nextWordIsPredictedFromThePreviousOne() {
        Protos.TGetSuggestionsResult result = Native.DictionaryFacilitator.getSuggestions(request()
                .addPrevWordsInfo(Protos.TWordInfo.newBuilder().setWord("thank"))
                .build());
        assertEquals("you", texts(result).get(0));
    }

    @Test
    public void dictionaryLooksUpWords() {
        Protos.TDictionaryNativeHandle handle = Protos.TDictionaryNativeHandle.newBuilder()
                .setDictionary(dictionary).build();
        assertTrue(Native.BinaryDictionary.checkWord(Protos.TCheckWordParams.newBuilder()
                .setDictionary(handle).setWord("keyboard").build()).getResult() > 0);
        assertEquals(-1, Native.BinaryDictionary.checkWord(Protos.TCheckWordParams.newBuilder()
                .setDictionary(handle).setWord("qzxv").build()).getResult());
    }

    @Test
    public void keyUnderTouchIsDetected() {
        long keyboard = keyboard();
        Protos.TDetectedKey onS = Native.ProximityInfo.detectHitKey(Protos.TKeyDetectionRequest.newBuilder()
                .setProximityInfo(keyboard).setX(160).setY(150).build());
        assertEquals(11, onS.getKeyIndex());
        // right of the last key of the second row: no key there, the nearest one falls back
        Protos.TDetectedKey offKeys = Native.ProximityInfo.detectHitKey(Protos.TKeyDetectionRequest.newBuilder()
                .setProximityInfo(keyboard).setX(990).setY(250).build());
        assertEquals(-1, offKeys.getKeyIndex());
        assertEquals(18, offKeys.getFallbackKeyIndex());
        Native.ProximityInfo.release(Protos.TProximityInfo.newBuilder().setHandle(keyboard).build());
    }

    @Test
    public void swipeIsDecodedIntoAWord() {
        long keyboard = keyboard();
        // h -> e -> l -> o
        int[][] trail = {{600, 150}, {250, 50}, {900, 150}, {850, 50}};
        Protos.TGetSuggestionsRequest.Builder swipe = request()
                .setProximityInfo(Protos.TProximityInfo.newBuilder().setHandle(keyboard));
        for (int[] point : trail) {
            swipe.addPoints(Protos.TPointerPoint.newBuilder().setX(point[0]).setY(point[1]));
        }
        assertEquals("hello", texts(Native.DictionaryFacilitator.getSuggestions(swipe.build())).get(0));
        List<String> history = Native.BinaryDictionary.getSwipeHistory(Protos.TVoid.getDefaultInstance())
                .getRecordsList();
        assertEquals("helo -> hello", history.get(history.size() - 1));
    }

    @Test
    public void learnedWordsAreKeptInThePersonalDictionary() throws Exception {
        Protos.TDictionaryNativeHandle handle = Protos.TDictionaryNativeHandle.newBuilder()
                .setDictionary(dictionary).build();
        Native.BinaryDictionary.addPersonalNGramCount(Protos.TDictionaryPatch.newBuilder()
                .setDictionary(handle).setWord("zorblat").setCountDelta(3).build());
        assertEquals("zorblat", texts(Native.DictionaryFacilitator.getSuggestions(
                request().setInput("zorblar").build())).get(0));

        File saved = new File(folder.getRoot(), "personal.dict");
        assertTrue(Native.BinaryDictionary.savePersonalDictionary(Protos.TPersonalDictionarySaveParams.newBuilder()
                .setDictionary(handle).setFilename(saved.getPath()).build()).getSuccess());
        long reopened = Native.BinaryDictionary.open(Protos.TDictionaryOpenParams.newBuilder()
                .setLanguage("en").setSourceDir(folder.getRoot().getPath())
                .setPersonalDictFilename("personal.dict").build()).getDictionary();
        assertTrue(Native.BinaryDictionary.checkWord(Protos.TCheckWordParams.newBuilder()
                .setDictionary(Protos.TDictionaryNativeHandle.newBuilder().setDictionary(reopened))
                .setWord("zorblat").build()).getResult() > 0);
    }

    @Test
    public void blacklistedWordIsNotOffered() {
        Protos.TDictionaryNativeHandle handle = Protos.TDictionaryNativeHandle.newBuilder()
                .setDictionary(dictionary).build();
        Native.BinaryDictionary.updatePersonalBlacklist(Protos.TPersonalDictionaryUpdateRequest.newBuilder()
                .setDictionary(handle).setNgram("hello").setType(Protos.EUpdateType.UT_ADD).build());
        assertFalse(texts(Native.DictionaryFacilitator.getSuggestions(request().setInput("helo").build()))
                .contains("hello"));
        assertEquals(List.of("hello"), Native.BinaryDictionary.getPersonalBlacklistWords(
                Protos.TPersonalDictionaryGetWordsRequest.newBuilder().setDictionary(handle).build()).getNgramList());
    }
}
