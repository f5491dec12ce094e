package app.builders;

import okhttp3.Request;

/** okhttp's Request.Builder under the name the image request code keeps it by (a request being built). */
public class RequestBuilder extends Request.Builder {
}
