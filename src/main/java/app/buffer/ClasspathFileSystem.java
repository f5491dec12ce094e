/*
 * Read-only file system over class loader resources. Listing (c) and metadata (e) make the path
 * relative to ROOT and look it up under each entry of the lazily built roots list, which pairs a
 * file system with a root path. Reading (g) asks the class loader for the resource directly. a and
 * f always throw an IOException saying the file system is read-only.
 */
package app.buffer;

import app.ui.TaggedLambda;

import F9.o_2;
import F9.q;

import Pa.F_2;
import Pa.H_2;
import Pa.m_2;
import Pa.n_2;
import Pa.u_2;
import Pa.y_2;

import ba.k_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClasspathFileSystem extends n_2 implements resourcefs.ResourceRoots {
    /**
     * The root parsed from "/" in the static block; every looked-up path is made relative to it.
     */
    public static final y_2 ROOT;
    public final ClassLoader classLoader;
    public final u_2 systemFileSystem;
    /**
     * Built through TaggedLambda on first use by c or e; g never touches it.
     */
    public final kotlin.Lazy roots;

    public ClasspathFileSystem(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.systemFileSystem = n_2.a;
        this.roots = kotlin.LazyKt.lazy(new TaggedLambda(17, this));
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    /** The system file system that the class path's directories and jars are read from. */
    @Override
    public okio.FileSystem getFileSystem() {
        return okio.FileSystem.SYSTEM;
    }

    /**
     * Both c and e use this string to find the same resource under every root.
     */
    public static String toRelativePath(y_2 receiver) {
        y_2 withoutDriveLetter = ROOT;
        y_2 parent = PathResolver.relativeTo(withoutDriveLetter, receiver, true);

        String relativePath = parent.c(withoutDriveLetter).a.o();

        return relativePath;
    }

    @Override
    public final void a(y_2 dir) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List c(y_2 dir) {
        try {
            String relativePath = toRelativePath(dir);
            LinkedHashSet result = new LinkedHashSet();
            boolean found = false;
            // Roots are tried in list order and their results are merged into the LinkedHashSet. A
            // name found under several roots therefore appears once, in the order it was first
            // seen.
            for (kotlin.Pair pair : (List<kotlin.Pair>) this.roots.getValue()) {
                n_2 fileSystem = (n_2) pair.a;
                y_2 root = (y_2) pair.b;
                try {
                    Iterable children = (Iterable) fileSystem.c(root.d(relativePath));
                    ArrayList resourceFiles = new ArrayList();

                    for (Object item : children) {
                        y_2 it = (y_2) item;
                        // Only children for which U7.c_2.L returns true are kept; e applies the
                        // same test to its path.
                        if (U7.c_2.L(it)) {
                            resourceFiles.add(item);
                        }
                    }

                    ArrayList relocated = new ArrayList(q.l0(resourceFiles, 10));

                    for (y_2 item : (ArrayList<y_2>) resourceFiles) {
                        String canonicalRoot = root.a.o();
                        // Each child is re-based under ROOT from its path string and the root's
                        // string via k_2.G0, with backslashes turned into forward slashes so every
                        // entry uses '/'.
                        y_2 pathWithoutPrefix = ROOT.d(k_2.G0(item.a.o(), canonicalRoot).replace('\\', '/'));
                        y_2 newItem = pathWithoutPrefix;
                        relocated.add(newItem);
                    }

                    F9.u_2.o0(result, relocated);
                    found = true;
                } catch (Exception e) {
                    // Roots that cannot be listed are skipped; the delegate throws I/O errors undeclared.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
            }
            // found is set by any root that lists without an IOException, even when it has no
            // matching children. An empty list is returned in that case, and FileNotFoundException
            // is thrown only when no root could list the directory.
            if (!found) {
                throw new FileNotFoundException("file not found: " + dir);
            } else {
                return o_2.U0(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
      }

    @Override
    public final m_2 e(y_2 path) {
        if (!U7.c_2.L(path)) {
            return null;
        }
        String relativePath = toRelativePath(path);
        // The first root whose file system returns metadata wins, so list order sets precedence.
        // The result is null when no root has the path.
        for (kotlin.Pair pair : (List<kotlin.Pair>) this.roots.getValue()) {
            n_2 fileSystem = (n_2) pair.a;
            y_2 root = (y_2) pair.b;
            m_2 metadata = fileSystem.e(root.d(relativePath));
            if (metadata != null) {
                return metadata;
            }
        }
        return null;
    }

    @Override
    public final F_2 f(y_2 path) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public final H_2 g(y_2 path) {
        try {
            if (!U7.c_2.L(path)) {
                throw new FileNotFoundException("file not found: " + path);
            }
            // This lookup passes false to relativeTo, where toRelativePath passes true, and then
            // goes straight to the class loader. A missing resource becomes FileNotFoundException.
            String relativePath = PathResolver.relativeTo(ROOT, path, false).c(ROOT).a.o();
            InputStream inputStream = this.classLoader.getResourceAsStream(relativePath);
            if (inputStream == null) {
                throw new FileNotFoundException("file not found: " + path);
            }
            return U9.b_2.K(inputStream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        String separator = y_2.b;
        ROOT = U7.c_2.P("/");
    }
}
