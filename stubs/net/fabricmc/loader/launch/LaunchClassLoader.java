// Stand-in for Fabric Loader's class loader. Installed as the system class loader, it loads every class
// that is not the JDK's, a library's or this launcher's child-first, through the Mixin transformer.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.MixinEnvironment;

public class LaunchClassLoader extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
			"org.objectweb.", "com.google.", "org.slf4j.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
			"org.apache.maven.", "net.fabricmc.api.", "net.fabricmc.loader."};

	static {
		registerAsParallelCapable();
	}

	public LaunchClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				Launcher.boot();
				byte[] bytes = read(name.replace('.', '/') + ".class");
				bytes = bytes != null ? MixinService.transformer.transformClassBytes(name, name, bytes)
						: MixinService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
				if (bytes == null) return super.loadClass(name, resolve);
				loaded = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) resolveClass(loaded);
			return loaded;
		}
	}

	static byte[] read(String path) {
		try (InputStream in = LaunchClassLoader.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
	}
}
