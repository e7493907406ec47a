// Stands in for RxHttp's converter interface (RxHttp is not served): an object to a request body,
// a response body to an object of the given type.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface IConverter {

    MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    <T> RequestBody convert(T value) throws IOException;

    <T> T convert(ResponseBody body, Type type, boolean needDecodeResult) throws IOException;
}
