/*
 * B4A runtime replacement: reads and writes numbers at given positions of a file, in little endian
 * order.
 */
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class RandomAccessFile {
	private FileChannel channel;
	private final ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		channel = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw").getChannel();
	}

	public void WriteInt(int value, long position) throws IOException {
		buffer.clear();
		buffer.putInt(value).flip();
		channel.write(buffer, position);
	}

	public int ReadInt(long position) throws IOException {
		buffer.clear();
		channel.read(buffer, position);
		buffer.flip();
		return buffer.getInt();
	}

	public void Close() throws IOException {
		channel.close();
	}
}
