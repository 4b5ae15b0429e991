/*
 * Stand-in for com.google.android.gms.wearable.DataMap (play-services-wearable): typed values by key, with the byte
 * form the programs put in their messages. Only the types the programs use (string, int, long, bytes, list of maps).
 */
package com.google.android.gms.wearable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DataMap {

    private static final int STRING = 1, INT = 2, LONG = 3, BYTES = 4, MAPS = 5, NULL = 6;

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public void putByteArray(String key, byte[] value) {
        values.put(key, value);
    }

    public byte[] getByteArray(String key) {
        Object value = values.get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public void putDataMapArrayList(String key, ArrayList<DataMap> value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getDataMapArrayList(String key) {
        Object value = values.get(key);
        return value instanceof ArrayList ? (ArrayList<DataMap>) value : null;
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            write(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static DataMap fromByteArray(byte[] bytes) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            return read(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a DataMap", e);
        }
    }

    private void write(DataOutputStream out) throws IOException {
        out.writeInt(values.size());
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            out.writeUTF(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof String) {
                out.writeByte(STRING);
                out.writeUTF((String) value);
            } else if (value instanceof Integer) {
                out.writeByte(INT);
                out.writeInt((Integer) value);
            } else if (value instanceof Long) {
                out.writeByte(LONG);
                out.writeLong((Long) value);
            } else if (value instanceof byte[]) {
                out.writeByte(BYTES);
                out.writeInt(((byte[]) value).length);
                out.write((byte[]) value);
            } else if (value instanceof ArrayList) {
                out.writeByte(MAPS);
                ArrayList<?> maps = (ArrayList<?>) value;
                out.writeInt(maps.size());
                for (Object map : maps) {
                    ((DataMap) map).write(out);
                }
            } else {
                out.writeByte(NULL);
            }
        }
    }

    private static DataMap read(DataInputStream in) throws IOException {
        DataMap map = new DataMap();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readUTF();
            switch (in.readByte()) {
                case STRING:
                    map.values.put(key, in.readUTF());
                    break;
                case INT:
                    map.values.put(key, in.readInt());
                    break;
                case LONG:
                    map.values.put(key, in.readLong());
                    break;
                case BYTES:
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    map.values.put(key, bytes);
                    break;
                case MAPS:
                    int count = in.readInt();
                    ArrayList<DataMap> maps = new ArrayList<>(count);
                    for (int j = 0; j < count; j++) {
                        maps.add(read(in));
                    }
                    map.values.put(key, maps);
                    break;
                default:
                    map.values.put(key, null);
                    break;
            }
        }
        return map;
    }
}
