/*
 * Copies a stream into the file at path. It writes to a temporary file first and renames it into
 * place only after the copy ends. One object serves as the stream parser and as the download
 * target, and getPath tells where the result goes. The thread's interrupt status is checked before
 * opening, before copying, after each chunk and before the rename.
 */
package keyboard.config;

import app.io2.StreamParser;
import app.settings.compat.SettingsUtils;
import app.util2.AndroidUtils;
import com.yandex.passport.internal.util.r_2;
import download.DownloadListener;
import download.DownloadTarget;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ConfigFileStore implements StreamParser, DownloadTarget {
	public final String path;

	public ConfigFileStore(String path) {
		this.path = path;
	}

	@Override
	public Object parse(InputStream stream) {
		File file = AndroidUtils.toTemporaryFile(path);
		// Parent directories are made on a best-effort basis; a SecurityException is ignored, and
		// a real failure shows up when the output stream opens.
		File parent = file.getParentFile();
		if (parent != null) {
			try {
				parent.mkdirs();
			} catch (SecurityException ignored) {
			}
		}

		FileOutputStream output = null;
		try {
			SettingsUtils.checkInterrupted();
			output = new FileOutputStream(file);

			SettingsUtils.checkInterrupted();
			// Copies in 8 KB chunks until read returns -1 at end of stream.
			byte[] buffer = new byte[8192];
			int read;
			try {
				while ((read = stream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
					if (SettingsUtils.isCurrentThreadInterrupted()) {
						break;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

			SettingsUtils.checkInterrupted();
			File result = AndroidUtils.renameFromTemporary(file);
			return result;
		} catch (Exception e) {
			// Partially written files are removed before the failure is passed on
			file.delete();
			throw sneakyThrow(e);
		} finally {
			// Both streams are closed on success and on failure; output is still null if opening
			// it failed.
			r_2.m(stream);
			r_2.m(output);
		}
	}

	@Override
	public void setListener(DownloadListener listener) {}

	@Override
	public String getPath() {
		return path;
	}

	// Rethrows checked exceptions (such as IOException from file access) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
