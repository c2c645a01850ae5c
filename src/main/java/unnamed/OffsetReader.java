/*
 * Reads one four-byte word from a table of fixed-size entries and stores it in the inherited value
 * field, using the byte order the configuration selects.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetReader extends FieldReader {
  // Reads the 4-byte field at offset 28 of the index-th table entry.
  public OffsetReader(ByteReader reader, ByteOrderConfig config, int index) throws IOException {
    ByteBuffer byteBuffer = ByteBuffer.allocate(4);
    if (config.bigEndian) {
      byteBuffer.order(ByteOrder.BIG_ENDIAN);
      // For example, tableOffset 64, entrySize 40 and index 2 read at 64 + 80 + 28 = 172.
      this.value = reader.readWord(byteBuffer, config.tableOffset + index * config.entrySize + 28L);
      return;
    }
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    this.value = reader.readWord(byteBuffer, config.tableOffset + index * config.entrySize + 28L);
  }
}
