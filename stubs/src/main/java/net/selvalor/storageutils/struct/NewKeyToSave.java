// Stand-in for the maker's storage library.
package net.selvalor.storageutils.struct;

/** A value that a NewSaveLoadManager stores under its key. */
public interface NewKeyToSave<K> {
	K getKey();

	void setKey(K key);
}
