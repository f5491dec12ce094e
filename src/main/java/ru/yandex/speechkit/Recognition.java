/*
 * Holds one recognition outcome: an array of hypotheses, an optional biometry and an optional
 * request id. The first hypothesis is taken as the best result.
 */
package ru.yandex.speechkit;

public class Recognition {
    private RecognitionHypothesis[] hypotheses;
    private Biometry biometry;
    private String requestId;

    /**
     * Delegates to the two-argument constructor and then sets the request id; the two-argument
     * form leaves requestId null.
     */
    public Recognition(RecognitionHypothesis[] hypotheses, String requestId, Biometry biometry) {
        this(hypotheses, biometry);
        this.requestId = requestId;
    }

    public Recognition(RecognitionHypothesis[] hypotheses, Biometry biometry) {
        this.hypotheses = hypotheses;
        this.biometry = biometry;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Recognition{");
        builder.append("hypotheses=");
        builder.append(this.hypotheses);
        builder.append("\'");
        builder.append("biometry=");
        builder.append(this.biometry);
        builder.append("\'");
        builder.append("requestId=");
        builder.append("\'");
        builder.append(this.requestId);
        builder.append("\'}");
        return builder.toString();
    }

    /**
     * Index 0 is treated as the best hypothesis. An empty array yields an empty string, and a null
     * array throws NullPointerException.
     */
    public String getBestResultText() {
        return this.hypotheses.length > 0 ? this.hypotheses[0].getNormalized() : "";
    }

    public Biometry getBiometry() {
        return this.biometry;
    }

    /**
     * Returns the stored array itself, so any changes the caller makes alter this object.
     */
    public RecognitionHypothesis[] getHypotheses() {
        return this.hypotheses;
    }

    public String getRequestId() {
        return this.requestId;
    }
}
