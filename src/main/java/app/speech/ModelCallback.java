/*
 * Callback that receives the RecognitionModels instance when language details are to be requested.
 */
package app.speech;

public interface ModelCallback {
    void requestLanguageDetails(RecognitionModels recognitionModels);
}
