/*
 * Stand-in for the app's content server, which cannot be had: it serves the parts of a JSON data file by
 * path to requests with its api_key, 401 to other keys and 404 to other paths.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ContentServer extends Dispatcher {
    private final JsonObject content;
    private final String apiKey;

    public ContentServer(String content, String apiKey) {
        this.content = new JsonParser().parse(content).getAsJsonObject();
        this.apiKey = apiKey;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!apiKey.equals(url.queryParameter("api_key"))) {
            return new MockResponse().setResponseCode(401);
        }
        JsonElement part = content.get(url.encodedPath().substring(1));
        return part == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(part.toString());
    }

    public static MockWebServer start(String content, String apiKey) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new ContentServer(content, apiKey));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }
}
