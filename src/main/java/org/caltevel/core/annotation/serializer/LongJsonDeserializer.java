/*
 * Jackson deserializer that reads the JSON value as text first, so quoted and bare numbers both
 * become a Long.
 */
package org.caltevel.core.annotation.serializer;

import java.io.IOException;

import org.caltevel.core.util.StringUtil;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

/**
 * 字符串反序列化为Long
 */
public class LongJsonDeserializer extends JsonDeserializer<Long> {

	@Override
	public Long deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
		String text = p.getValueAsString();
		// Null or blank text gives null rather than an error. Other text is trimmed, so " 42 "
		// gives 42, and non-numeric text throws NumberFormatException.
		return StringUtil.isEmpty(text) ? null : Long.valueOf(text.trim());
	}
}
