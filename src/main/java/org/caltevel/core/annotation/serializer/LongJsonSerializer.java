/*
 * Jackson serializer that writes a Long as a JSON string, so 9007199254740993 is sent as
 * "9007199254740993" and a client that parses numbers as doubles keeps every digit.
 */
package org.caltevel.core.annotation.serializer;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Long序列化为字符串，避免前端精度丢失
 */
public class LongJsonSerializer extends JsonSerializer<Long> {

	@Override
	public void serialize(Long value, JsonGenerator gen, SerializerProvider provider) throws IOException {
		gen.writeString(value.toString());
	}
}
