package ime.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rebuilt message-info strings: field numbers and wire types as the native side reads them. */
@RunWith(RobolectricTestRunner.class)
public class MessageSchemaTest {

    @Test
    public void touchPointIsWrittenAsNumberedVarints() {
        TouchPoint point = new TouchPoint();
        TouchPoint.setX(point, 3);
        TouchPoint.setY(point, 300);
        TouchPoint.setPointerId(point, 1);
        byte[] expected = {0x08, 0x03, 0x10, (byte) 0xAC, 0x02, 0x20, 0x01};
        assertArrayEquals(expected, point.toByteArray());
    }

    @Test
    public void predictionRequestComesBackWhole() throws Exception {
        PredictionRequest request = new PredictionRequest();
        PredictionRequest.setLocale(request, "ru");
        NativeHandle proximity = new NativeHandle();
        NativeHandle.setHandle(proximity, 1L << 40);
        PredictionRequest.setProximityInfo(request, proximity);
        TouchPoint point = new TouchPoint();
        TouchPoint.setX(point, 10);
        PredictionRequest.addAllPoints(request, Arrays.asList(point, point));
        WordContext previous = new WordContext();
        WordContext.setWord(previous, "привет");
        WordContext.setIsBeginningOfSentence(previous, true);
        PredictionRequest.addAllPrevWordsInfo(request, new ArrayList<>(Arrays.asList(previous)));
        PredictionRequest.addAllOptionsArray(request, new ArrayList<>(Arrays.asList(1, -2, 3)));
        PredictionRequest.setGender(request, Gender.FEMALE);
        PredictionRequest.setIsUrgent(request, true);

        PredictionRequest back =
                (PredictionRequest) request.getParserForType().parseFrom(request.toByteArray());
        assertEquals(request, back);
    }

    @Test
    public void responseFromNativeBytesIsRead() throws Exception {
        // suggestions[0] = {text: "hi", additionalForms: ["hey"]}, willAutocorrect, isBlocked
        byte[] wire = {0x0A, 0x09, 0x0A, 0x02, 'h', 'i', 0x32, 0x03, 'h', 'e', 'y', 0x10, 0x01, 0x28, 0x01};
        PredictionResponse response = PredictionResponse.parseFrom(wire);
        WordInfo first = (WordInfo) response.getSuggestionsList().get(0);
        assertEquals("hi", first.getText());
        assertEquals("hey", first.getAdditionalFormsList().get(0));
        assertTrue(response.getWillAutocorrect());
        assertTrue(response.getIsBlocked());
    }

    @Test
    public void sessionInfoKeepsItsTypedDictionaries() throws Exception {
        TypedDictionary user = new TypedDictionary();
        Dictionary handle = new Dictionary();
        Dictionary.setDictionary(handle, 7L);
        TypedDictionary.setDictionary(user, handle);
        TypedDictionary.setType(user, ValueWrapper.fromValue(2));
        SessionInfo session = new SessionInfo();
        SessionInfo.addAllDictionarySessions(session, Arrays.asList(user));
        SessionInfo.setInput(session, "helo");
        SessionInfo.setNumberOfCpu(session, 8);

        SessionInfo back = (SessionInfo) session.getParserForType().parseFrom(session.toByteArray());
        assertEquals(session, back);
        // field 1, length 6: {dictionary {1: 7}, type 2}
        byte[] sessions = {0x0A, 0x06, 0x0A, 0x02, 0x08, 0x07, 0x10, 0x02};
        assertArrayEquals(sessions, Arrays.copyOf(session.toByteArray(), sessions.length));
    }

    @Test
    public void dictionaryWordIsWrittenAsHandleAndWord() {
        FeatureBuilder word = DictionaryWord.newBuilder();
        DictionaryBuilder dictionary = Dictionary.newBuilder();
        dictionary.setDictionary(7L);
        word.setFeature(dictionary);
        word.setFeatureName("hi");
        byte[] expected = {0x0A, 0x02, 0x08, 0x07, 0x12, 0x02, 'h', 'i'};
        assertArrayEquals(expected, ((DictionaryWord) word.build()).toByteArray());
    }
}
