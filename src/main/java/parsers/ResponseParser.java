package parsers;

import app.ime.ResponseAdapter;

/**
 * The sign-in requests' response parser under the name the DI factory (app.di6.ServiceFactory kinds 3, 8, 9, 14) builds it
 * by: the R8-merged ResponseAdapter of that kind, which the requests take as their parser.
 */
public class ResponseParser extends ResponseAdapter {
    public ResponseParser(int kind) {
        super(kind);
    }
}
