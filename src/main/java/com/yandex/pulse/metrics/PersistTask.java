/*
 * Runnable with two jobs, chosen by type: type 0 writes a MetricsState snapshot to disk, and any
 * other type runs a wrapped task at background priority 10, flushes Binder commands and then
 * resets its holder.
 */
package com.yandex.pulse.metrics;

import android.os.Binder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

public final class PersistTask implements Runnable {

	public final int type;
	public final Object target;
	public final Object task;

	public PersistTask(int type, Object target, Object task) {
		this.type = type;
		this.target = target;
		this.task = task;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0: {
				byte[] data = (byte[]) task;
				int version = MetricsState.stateVersion;
				File file = (File) target;
				// Data goes to a .tmp sibling first and is then renamed over the target, so the
				// target is replaced only by a fully written file.
				File tempFile = new File(file.getPath() + ".tmp");
				FileOutputStream stream = null;
				try {
					// Write a CRC32 header followed by the data into a temporary file.
					try {
						stream = new FileOutputStream(tempFile);
						CRC32 crc = new CRC32();
						crc.update(data);
						// The header is the CRC32 stored as an 8-byte big-endian long; for
						// example, 100 data bytes make a 108-byte file.
						ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
						buffer.putLong(crc.getValue());
						stream.write(buffer.array());
						stream.write(data);
					} finally {
						CodecUtils.closeQuietly(stream);
					}
					if (!tempFile.renameTo(file)) {
						throw new IOException();
					}
					StateSaveHistograms.writeResult.add(0);
				} catch (IOException e) {
					tempFile.delete();
					StateSaveHistograms.writeResult.add(1);
					return;
				} catch (Throwable e) {
					tempFile.delete();
					throw e;
				}
				tempFile.delete();
				return;
			}
			default: {
				Runnable runnable = (Runnable) task;
				ResetableHolder holder = (ResetableHolder) target;
				try {
					android.os.Process.setThreadPriority(10);
					runnable.run();
					Binder.flushPendingCommands();
				} finally {
					holder.reset();
				}
				return;
			}
		}
	}
}
