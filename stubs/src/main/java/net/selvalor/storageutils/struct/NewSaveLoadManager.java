// Stand-in for the maker's storage library.
package net.selvalor.storageutils.struct;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/**
 * Keeps values in a cache by key, and the cache as one JSON object in the plug-in's data folder
 * (name.json), each value under its serialized key.
 */
public abstract class NewSaveLoadManager<K, V extends NewKeyToSave<K>> {
	private final Map<K, V> cache = new LinkedHashMap<>();
	private final Gson gson;
	private final Class<V> valueClass;
	private final File file;

	public NewSaveLoadManager(Plugin plugin, Gson gson, String name, Class<V> valueClass) {
		this.gson = gson;
		this.valueClass = valueClass;
		this.file = new File(plugin.getDataFolder(), name + ".json");
	}

	public abstract String serialize(K key);

	public abstract K deserialize(String key);

	public void addToCache(V value) {
		cache.put(value.getKey(), value);
	}

	public void removeFromCache(V value) {
		cache.remove(value.getKey());
	}

	public Collection<V> getCacheValues() {
		return cache.values();
	}

	/** Reads the file back into the cache; no file yet is an empty store. */
	public void loadAll() {
		if (!file.exists()) {
			return;
		}
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			gson.fromJson(reader, JsonObject.class).entrySet().forEach(entry -> {
				V value = gson.fromJson(entry.getValue(), valueClass);
				value.setKey(deserialize(entry.getKey()));
				cache.put(value.getKey(), value);
			});
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + file, e);
		}
	}

	/** Writes the cache as it stands, so a removed value is gone from the file too. */
	public void saveAll() {
		JsonObject json = new JsonObject();
		cache.forEach((key, value) -> json.add(serialize(key), gson.toJsonTree(value)));
		file.getParentFile().mkdirs();
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			gson.toJson(json, writer);
		} catch (IOException e) {
			throw new IllegalStateException("Could not write " + file, e);
		}
	}
}
