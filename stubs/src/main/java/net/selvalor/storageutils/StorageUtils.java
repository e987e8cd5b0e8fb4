// Stand-in for the maker's storage library.
package net.selvalor.storageutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;

public final class StorageUtils {
	private static final StorageUtils INSTANCE = new StorageUtils();
	private final Gson gson;

	private StorageUtils() {
		// JDK 17 refuses Gson's reflection on java.time, so LocalDateTime is written as its ISO text.
		gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(LocalDateTime.class, new TypeAdapter<LocalDateTime>() {
			@Override
			public void write(JsonWriter out, LocalDateTime value) throws IOException {
				out.value(value == null ? null : value.toString());
			}

			@Override
			public LocalDateTime read(JsonReader in) throws IOException {
				return LocalDateTime.parse(in.nextString());
			}
		}.nullSafe()).create();
	}

	public static StorageUtils getInstance() {
		return INSTANCE;
	}

	public Gson getGson() {
		return gson;
	}
}
