/*
 * Jackson serializer that writes a Date as formatted text; entity date fields opt in through
 * @JsonSerialize.
 */
package org.caltevel.core.annotation.serializer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * 日期序列化为 yyyy-MM-dd HH:mm:ss
 */
public class DateTimeSerializer extends JsonSerializer<Date> {

	@Override
	public void serialize(Date value, JsonGenerator gen, SerializerProvider provider) throws IOException {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
		// uses the JVM default time zone and drops milliseconds.
		gen.writeString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
	}
}
