/*
 * Builds the app's folder tree on external storage and copies, creates and deletes files there and
 * in the app's private databases and shared_prefs folders. Path getters join
 * SDCardUtils.getSDCardDir(), appFolder, the mutable static currentFolder and a subfolder name.
 * They therefore point at "tmpUser" until createWorkingFolder switches currentFolder to the user
 * data folder. Copies stream through fixed buffers and report failure by return value or by
 * quietly stopping, not by throwing. Recursive copy and delete walk directories depth first
 * through copyDir, copyFileToFile and deleteFolderFile.
 */
package com.pririvio.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.pririvio.EApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件系统工具类
 */
public class FileUtils {

	// ------------------------------------- 全局路径常量
	public static final String COMTOP_ROOT_NAME = "Examplesoft";
	/**
	 * These folder names are public and non-final, so any caller can change them and alter every
	 * path built afterward.
	 */
	public static String appFolder = "examplesoft";// 应用的根目录
	public static String bubbleFolder = "bubble";// 气泡根目录
	public static String userDataFolder = "userdatas";// 用户数据根目录

	/**
	 * Read by every per-user getter at call time, so paths built before and after
	 * createWorkingFolder differ.
	 */
	public static String currentFolder = "tmpUser";// 应用的工作目录
	public static String PUBFOLDER = "public";// 公共目录
	public static String BGFOLDER = "bg"; // 背景缩略图存放目录
	public static String LOG = "log"; // 日志目录
	public static String APP = "app"; // 应用目录
	public static String HEADFOLDER = "head";// 头像sdcard存放目录
	public static String BIGHEADFOLDER = "bighead";// 大图头像sdcard存放目录
	public static String VOICEFOLDER = "voice";// 语音sdcard存放目录
	public static String VEDIOFOLDER = "vedio";
	public static String PICTUREFOLDER = "img";
	public static String THUMBFOLDER = "thumb";// 缩略图存放
	public static String FILERECEFILE = "FileRecv";// 接收文件存放目录

	

	/**
	 * 将asset文件夹中的文件复制到sd卡中
	 * 
	 * @param srcFold
	 *            asset中的文件夹名
	 * @param dstFold
	 *            要拷贝到的sd的路径
	 * @return 复制的文件个数，出错时为0
	 */
	public static int CopyDirFromAsset(String srcFold, String dstFold) {
		// The count reaches fileList.length only if every copy succeeds; any IOException resets it
		// to 0, though files already written stay on disk.
		int fileCount = 0;
		try {
			// 如果文件夹不存在，则建立新文件夹
			createDir(dstFold);
			Context context = EApplication.getApplication();
			AssetManager am = context.getAssets();
			String[] fileList = am.list(srcFold);

			for (String file : fileList) {
				try (InputStream of = am.open(srcFold + "/" + file);
						FileOutputStream oos = new FileOutputStream(dstFold + "/"
								+ file)) {
					byte[] buf_tmp = new byte[8 * 1024];
					int bytesRead_tmp = of.read(buf_tmp);
					// read returns -1 at end of stream, which ends the loop, and each pass writes
					// only the bytes just read, so a 20000-byte asset goes out as 8192, 8192 and
					// 3616.
					while (bytesRead_tmp > 0) {
						oos.write(buf_tmp, 0, bytesRead_tmp);
						bytesRead_tmp = of.read(buf_tmp);
					}
				}
				fileCount++;
			}

		} catch (IOException e) {
			fileCount = 0;
		}
		return fileCount;
	}

	/**
	 * 将asset中的文件复制到sd卡中
	 * 
	 * @param srcFold
	 *            asset中的文件路径
	 * @param dstFold
	 *            要拷贝到的sd的路径
	 * @param fileName
	 *            文件名
	 * @return 是否复制成功
	 */
	public static boolean CopyFileFromAsset(String srcFold, String dstFold,
			String fileName) {
		boolean result = false;
		try {
			Context context = EApplication.getApplication();
			// 如果文件夹不存在，则建立新文件夹
			createDir(dstFold);
			// 判断文件是否存在
			File file = new File(dstFold + "/" + fileName);
			// The old file is deleted before the asset is opened, so a failed open leaves no file
			// under that name.
			if (file.exists()) {
				file.delete();
			}

			AssetManager am = context.getAssets();
			// srcFold here is the asset's full path, not a folder; the destination name comes only
			// from fileName.
			try (InputStream of = am.open(srcFold);
					FileOutputStream oos = new FileOutputStream(dstFold + "/"
							+ fileName)) {
				byte[] buf_tmp = new byte[8 * 1024];
				int bytesRead_tmp = of.read(buf_tmp);
				while (bytesRead_tmp > 0) {
					oos.write(buf_tmp, 0, bytesRead_tmp);
					bytesRead_tmp = of.read(buf_tmp);
				}
			}

			// Reached only after both streams close without an exception, so true means the whole
			// asset was written.
			result = true;
		} catch (IOException e) {
			e.printStackTrace();

		}
		return result;
	}

	/**
	 * 复制文件从当前路径到目标路径
	 * 
	 * @param srcFile
	 * @param dstFold
	 * @param fileName
	 */
	public static boolean CopyFileFromTo(String srcFile, String dstFold,
			String fileName) {
		boolean result = false;

		try {
			// 如果文件夹不存在，则建立新文件夹
			createDir(dstFold);
			// 判断文件是否存在
			File file = new File(dstFold + "/" + fileName);
			if (file.exists()) {
				file.delete();
			}
			// A missing srcFile throws FileNotFoundException, an IOException, so the method
			// returns false after the target folder has already been created.
			try (InputStream of = new FileInputStream(srcFile);
					FileOutputStream oos = new FileOutputStream(dstFold + "/"
							+ fileName)) {
				byte[] buf_tmp = new byte[8 * 1024];
				int bytesRead_tmp = of.read(buf_tmp);
				while (bytesRead_tmp > 0) {
					oos.write(buf_tmp, 0, bytesRead_tmp);
					bytesRead_tmp = of.read(buf_tmp);
				}
			}

			result = true;
		} catch (IOException e) {

			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 判断文件是否存在，没有则创建
	 * 
	 * @param file
	 */
	public static boolean checkAndCreateFile(File file) {
		boolean isOk = false;
		// A null file gives false; an existing path, even a directory, gives true without being
		// touched.
		if (file != null) {
			isOk = true;
			if (!file.exists()) {
				File parent = file.getParentFile();
				// The parent chain is created first because createNewFile fails when the parent
				// directory is missing.
				if (parent.exists() || parent.mkdirs()) {
					try {
						// createNewFile returns false if the file appeared between the exists
						// check and this call.
						isOk = file.createNewFile();
					} catch (Exception e) {
						isOk = false;
					}
				} else {
					isOk = false;
				}
			}
		}
		return isOk;
	}

	/**
	 * 拷贝文件夹文件或文件
	 * 
	 * @param fromFile
	 *            单文件或目录
	 * @param toFold
	 *            转换目录
	 */
	private static void copyDir(File fromFile, File toFold) {
		// listFiles is non-null here because the public copyDir has already checked that fromFile
		// is an existing directory.
		File file[] = fromFile.listFiles();
		for (File oneFile : file) {
			if (oneFile.isFile()) {
				// 1.是文件 执行文件转换
				StringBuilder sb = new StringBuilder(toFold.getPath())
						.append("/").append(oneFile.getName());
				File toFile = new File(sb.toString());
				// Existing files of the same name are overwritten, and a failed file copy is only
				// printed, so the walk goes on.
				copyFileToFile(oneFile, toFile);
			} else if (oneFile.isDirectory()) {
				// 2.是目录 递归
				StringBuilder sb = new StringBuilder(toFold.getPath())
						.append("/").append(oneFile.getName());
				// Recursing through the public overload creates the matching subfolder under
				// toFold before its contents are copied.
				copyDir(oneFile.getPath(), sb.toString());
			}
		}
	}

	/**
	 * 拷贝文件夹文件或文件
	 * 
	 * @param fromPath
	 *            单文件或目录
	 * @param toPath
	 *            转换目录
	 * @return 是否已拷贝
	 */
	public static boolean copyDir(String fromPath, String toPath) {
		boolean isOk = false;
		File fromFile = new File(fromPath);
		// Only a directory source is accepted; a plain file or a missing path returns false and
		// copies nothing.
		if (!fromFile.exists() || !fromFile.isDirectory()) {
			return isOk;
		}
		File toFold = new File(toPath);
		if (!toFold.exists()) {
			createDir(toPath);
		}

		copyDir(fromFile, toFold);
		// True means the walk ran, not that every file copied, since copyFileToFile reports
		// nothing back.
		isOk = true;

		return isOk;
	}

	/**
	 * @param source
	 *            源文件目录
	 * @param target
	 *            目标文件目录
	 * @param override
	 *            是否覆盖 true 可覆盖 false 不能覆盖
	 */
	public static void copyFile(File source, File target, Boolean override) {
		// Each guard returns without a signal, so a caller cannot tell a skipped copy from a
		// finished one.
		if (!source.exists() || !source.isFile() || !source.canRead()) {
			return;
		}
		// Unlike the other copy methods, this one does not create the target folder; it must
		// already exist.
		if (!target.getParentFile().exists()) {
			return;
		}
		if (target.exists()) {
			if (!override) {
				return;
			}
			target.delete();
		}
		try (FileInputStream in = new FileInputStream(source);
				FileOutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[1024];
			int bytesToRead;

			while ((bytesToRead = in.read(buffer)) > 0) {
				out.write(buffer, 0, bytesToRead);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * @param source
	 *            源文件路径 + 名字
	 * @param target
	 *            目标文件路径
	 */
	public static void copyFile(String source, String target) {
		// target is the full destination file path, and any existing file there is replaced.
		copyFile(new File(source), new File(target), true);
	}

	/**
	 * 拷贝文件到文件
	 * 
	 * @param fromFile
	 * @param toFile
	 */
	private static void copyFileToFile(File fromFile, File toFile) {
		// Errors are printed, not thrown, so copyDir keeps going after a failed file, and a partly
		// written file may remain.
		try (InputStream is = new FileInputStream(fromFile);
				FileOutputStream os = new FileOutputStream(toFile)) {
			byte[] buffer = new byte[8 * 1024];
			int bytesRead = is.read(buffer);
			while (bytesRead > 0) {
				os.write(buffer, 0, bytesRead);
				bytesRead = is.read(buffer);
			}
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	/**
	 * 创建目录
	 * 
	 * @param folder
	 *            目录路径
	 */
	public static void createDir(String folder) {
		File dir = new File(folder);
		if (!dir.exists()) {
			// mkdirs also creates missing parents; its result is not checked, so a failure shows
			// up only when a file is later opened there.
			dir.mkdirs();
		}
	}

	/**
	 * 创建文件夹 名称可以是路径
	 * 
	 * @param path
	 * @return
	 */
	public static boolean createFolder(String path) {
		boolean state = false;
		try {
			File folder = new File(path);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			// state becomes true even when mkdirs returns false; it stays false only if an
			// exception is thrown.
			state = true;
		} catch (Exception e) {
		}
		return state;
	}

	/**
	 * 创建工作目录
	 * 
	 * @param jid
	 *            用户账号
	 * @return
	 */
	public static boolean createWorkingFolder(String jid) {
		// jid is used only in this log line; the folder chosen below is the same for every
		// account.
		ELog.v("FileUtils", "createWorkingFolder jid :" + jid);
		boolean state = false;
		try {
			// currentFolder starts with a separator and rootPath ends with one, so joined paths
			// carry two separators in a row, which java.io.File normalizes when the string becomes
			// a File.
			currentFolder = File.separator + userDataFolder;
			String rootPath = SDCardUtils.getSDCardDir() + File.separator
					+ appFolder + File.separator;
			ELog.v("FileUtils", "createWorkingFolder" + " currentFolder :"
					+ currentFolder + "; rootPath :" + rootPath);
			// 新建公共目录
			File file = new File(rootPath + PUBFOLDER);
			// The shared folders sit directly under the app root, outside the per-user folder.
			if (!file.exists()) {
				file.mkdirs();
			}

			// 新建背景缩略图目录
			file = new File(rootPath + BGFOLDER);
			if (!file.exists()) {
				file.mkdirs();
			}

			// 新建应用目录
			file = new File(rootPath + APP);
			if (!file.exists()) {
				file.mkdirs();
			}

			// 新建日志目录
			file = new File(rootPath + LOG);
			if (!file.exists()) {
				file.mkdirs();
			}

			// The user folder must exist before the mkdir calls below, which, unlike mkdirs, do
			// not create missing parents.
			file = new File(rootPath + currentFolder);
			if (!file.exists()) {
				file.mkdirs();

			}

			String avatarPath = rootPath + currentFolder + File.separator
					+ HEADFOLDER;
			file = new File(avatarPath);

			if (!file.exists()) {
				file.mkdir();
			}
			String bigAvatarPath = rootPath + currentFolder + File.separator
					+ BIGHEADFOLDER;
			file = new File(bigAvatarPath);
			if (!file.exists()) {
				file.mkdir();
			}
			String voicePath = rootPath + currentFolder + File.separator
					+ VOICEFOLDER;
			file = new File(voicePath);
			if (!file.exists()) {
				file.mkdir();
			}
			String picturePath = rootPath + currentFolder + File.separator
					+ PICTUREFOLDER;
			file = new File(picturePath);
			if (!file.exists()) {
				file.mkdir();
			}
			String vedioPath = rootPath + currentFolder + File.separator
					+ VEDIOFOLDER;
			file = new File(vedioPath);
			if (!file.exists()) {
				file.mkdir();
			}

			String thumbPath = rootPath + currentFolder + File.separator
					+ THUMBFOLDER;
			file = new File(thumbPath);
			if (!file.exists()) {
				file.mkdir();
			}

			String fileMsgRecvPath = rootPath + currentFolder + File.separator
					+ FILERECEFILE;
			file = new File(fileMsgRecvPath);
			if (!file.exists()) {
				file.mkdir();
			}
			state = true;
		} catch (Exception e) {
			// On any exception the getters fall back to the tmpUser folder and the method returns
			// false; folders already made stay.
			currentFolder = "tmpUser";
		}
		return state;
	}

	/**
	 * 删除所有数据库文件
	 */
	public static void deleteAllDBFile() {
		// The path is the app's private databases folder under the system data directory.
		Context context = EApplication.getApplication();
		// 数据库路径
		String dbPath = Environment.getDataDirectory().getAbsolutePath()
				+ "/data/" + context.getPackageName() + "/databases/";
		File file = new File(dbPath);

		// 文件夹下所有文件
		File[] files = file.listFiles();
		// files is null when the folder is missing or unreadable, and the null check then skips
		// the loop.
		for (int i = 0; files != null && i < files.length; i++) {
			File f = files[i];
			ELog.v("dbPath", f.getAbsolutePath());
			// deleteFile relies on File.delete, so subfolders that are not empty are left in
			// place.
			deleteFile(f.getAbsolutePath());
		}
	}

	/**
	 * 删除一个数据库文件
	 */
	public static void deleteDBFile(String fileName) {
		Context context = EApplication.getApplication();
		String dbPath = Environment.getDataDirectory().getAbsolutePath()
				+ "/data/" + context.getPackageName() + "/databases/";
		File file = new File(dbPath + "/" + fileName);
		if (file.exists()) {
			file.delete();
		}

	}

	/**
	 * 删除文件
	 * 
	 * @param filePath
	 */
	public static boolean deleteFile(String filePath) {
		boolean result = false;
		try {
			File f = new File(filePath);
			// File.delete returns false for a missing file or a non-empty directory rather than
			// throwing.
			result = f.delete();

		} catch (Exception e) {
		}
		return result;

	}

	/**
	 * 删除文件夹下的所有文件，当delete标识为真时，若没有子目录存在，则删除此文件夹 那么当前文件夹就为递归的边界及起点
	 * 
	 * @param filePath
	 *            路径
	 * @param deleteThisPath
	 *            标识
	 * 
	 */
	public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
		// Null or blank paths return at once and never reach new File.
		if (filePath == null || "".equals(filePath.trim())) {
			return;
		}
		File file = new File(filePath);
		if (file.isDirectory()) {
			// 如果下面还有文件

			File files[] = file.listFiles();
			// Children are always deleted with true, so the tree empties from the bottom up: for
			// a/ holding b.txt and c/d.txt, deleteFolderFile("a", false) removes d.txt before c,
			// and b.txt, but keeps a; with true, a goes last.
			for (int i = 0; i < files.length; i++) {
				deleteFolderFile(files[i].getAbsolutePath(), true);
			}
		}
		if (deleteThisPath) {
			// A directory is removed only if it is empty after its children were handled, so one
			// undeletable file keeps every folder above it.
			if (!file.isDirectory()) {
				// 如果是文件，删除
				file.delete();
			} else {
				// 目录
				if (file.listFiles().length == 0) {
					// 目录下没有文件或者目录，删除
					file.delete();
				}
			}
		}
	}

	/**
	 * 删除配置文件
	 * 
	 * @param fileName
	 */
	public static void deletePreferenceFile(String fileName) {
		Context context = EApplication.getApplication();
		// 配置文件路径
		String dbPath = Environment.getDataDirectory().getAbsolutePath()
				+ "/data/" + context.getPackageName() + "/shared_prefs/";
		// Shared preference files are stored as name.xml, so fileName must include the extension.
		File file = new File(dbPath + "/" + fileName);
		if (file.exists()) {
			file.delete();
		}

	}

	/**
	 * 判断配置文件是否存在 存在返回true
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean existsPreferenceFile(String fileName) {
		Context context = EApplication.getApplication();
		// 配置文件路径
		String dbPath = Environment.getDataDirectory().getAbsolutePath()
				+ "/data/" + context.getPackageName() + "/shared_prefs/";

		File file = new File(dbPath + "/" + fileName);

		return file.exists();

	}

	/**
	 * 获取日志文件存储路径
	 * 
	 * @return
	 */
	public static String getLogFilePath() {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator + LOG + File.separator;
		// The returned path ends with a separator, so callers can append a bare file name.
		return rootPath;
	}

	/**
	 * 获取照片路径
	 * 
	 * @return
	 */
	public static String getPictureFilePath(String targetName) {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		// targetName is appended as given; nothing here creates the img folder, which exists only
		// once createWorkingFolder has run.
		rootPath += currentFolder + File.separator + PICTUREFOLDER
				+ File.separator + targetName;
		return rootPath;
	}

	/**
	 * 获取全局路径
	 * 
	 * @return
	 */
	public static String getRootPath() {
		return SDCardUtils.getSDCardDir() + File.separator + appFolder
				+ File.separator;
	}

	/**
	 * 获取缩略图路径
	 * 
	 * @param targetName
	 * @return
	 */
	public static String getThumbFilePath(String targetName) {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		rootPath += currentFolder + File.separator + THUMBFOLDER
				+ File.separator + targetName;

		return rootPath;
	}

	/**
	 * 获取用户头像路径
	 * 
	 * @return
	 */
	public static String getUserAvatarPath(String targetName) {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		rootPath += currentFolder + File.separator + HEADFOLDER + File.separator
				+ targetName;
		return rootPath;
	}

	/**
	 * 获取用户大图头像路径
	 * 
	 * @param targetName
	 * @return
	 */
	public static String getUserBigAvatarPath(String targetName) {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		rootPath += currentFolder + File.separator + BIGHEADFOLDER
				+ File.separator + targetName;
		return rootPath;
	}

	/**
	 * 获取用户工作路径
	 */
	public static String getUserWorkingFolder() {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		// Unlike getRootPath, this path has no trailing separator.
		rootPath += currentFolder;
		return rootPath;
	}

	/**
	 * 获取视频存放路径
	 */
	public static String getVedioFilePath(String targetName) {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		rootPath += currentFolder + File.separator + VEDIOFOLDER
				+ File.separator + targetName;
		return rootPath;
	}

	/**
	 * 获取语音存放路径
	 */
	public static String getVoiceFilePath(String targetName) {
		String rootPath = SDCardUtils.getSDCardDir() + File.separator
				+ appFolder + File.separator;
		rootPath += currentFolder + File.separator + VOICEFOLDER
				+ File.separator + targetName;
		return rootPath;
	}

	/**
	 * 是否存在sd卡
	 * 
	 * @return
	 */
	public static boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; a card mounted read-only reports MEDIA_MOUNTED_READ_ONLY and
		// gives false.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param path
	 * @return 存在 true 不存在false
	 */
	public static boolean isFileExists(String path) {
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 判断文件是否超过指定大小 true 超过
	 * 
	 * @param path
	 * @param size
	 * @return
	 */
	public static boolean validateIsOverLimit(String path, long size) {
		boolean ret = false;
		// A size of 0 turns the check off and always gives false; a missing file also gives false.
		if (size != 0) {
			File file = new File(path);
			// The limit is exclusive: a 1024-byte file is not over 1024 but is over 1000.
			if (file.exists() && file.length() > (size)) {
				ret = true;
			}
		}
		return ret;
	}

}
