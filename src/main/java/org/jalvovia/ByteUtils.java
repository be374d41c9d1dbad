/*
 * Joins a list of byte arrays into one new array in list order; a null or empty list gives null
 * rather than an empty array.
 */
package org.jalvovia;

import java.util.List;

public class ByteUtils {
    public static byte[] concat(List<byte[]> parts) {
        if (parts == null)
            return null;
        final int count = parts.size();
        if (count == 0)
            return null;
        // The first pass sums the lengths so the result is allocated once: parts of 3 and 5 bytes
        // give 8 bytes, with the second part copied at offset 3. A null element throws.
        int msize = 0;
        for (int i = 0; i < count; i++)
            msize += parts.get(i).length;
        byte[] result = new byte[msize];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            byte[] part = parts.get(i);
            int size = part.length;
            System.arraycopy(part, 0, result, offset, size);
            offset += size;
        }
        return result;
    }
}
