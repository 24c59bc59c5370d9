/*
 * Reads device and process facts from Android APIs and Linux proc files: the CPU hardware name, a
 * root check, free internal and external storage, the app's resident memory and its CPU share.
 * getProcessCpuRate samples getTotalCpuTime and getAppCpuTime twice with a 360 ms sleep between,
 * so the calling thread blocks for that time. getCpuName, getAppMemory and getTotalCpuTime catch
 * IOException, print it, and return an empty string, the value found so far, or zero. The object
 * holds no mutable state, and rootRelatedDirs is only read.
 */
package com.valsazo.robot.manager

import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader

object MyDeviceInfoManager {
    /**
     * These are the paths isRooted checks, and the existence of any one of them is enough to
     * report the device as rooted.
     */
    val rootRelatedDirs = arrayOf(
        "/su",
        "/su/bin/su",
        "/sbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/data/local/su",
        "/system/xbin/su",
        "/system/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/system/bin/cufsdosck",
        "/system/xbin/cufsdosck",
        "/system/bin/cufsmgr",
        "/system/xbin/cufsmgr",
        "/system/bin/cufaevdd",
        "/system/xbin/cufaevdd",
        "/system/bin/conbb",
        "/system/xbin/conbb"
    )

    /**
     * Returns the value from the first /proc/cpuinfo line whose key trims to Hardware. It returns
     * an empty string if there is no such line or the file cannot be read.
     */
    fun getCpuName(): String? {
        // 控制台输出 cat /proc/cpuinfo
        var name = ""
        try {
            val fileReader = FileReader("/proc/cpuinfo")
            val bufReader = BufferedReader(fileReader)
            while (true) {
                val line = bufReader.readLine() ?: break
                if (TextUtils.isEmpty(line)) {
                    continue
                }
                // Splitting on a colon plus the whitespace after it turns "Hardware\t: X" into
                // ["Hardware\t", "X"]. The key keeps its tab, hence the manual trim below.
                val strings: Array<String> =
                    line.split(":\\s+".toRegex()).toTypedArray()
                var charSequence: CharSequence = strings[0]
                var index = 0
                var len = charSequence.length - 1
                var hasStart = false
                var hasEnd = false
                // 去掉首尾的空白字符
                while (if (!hasStart) index <= len else index < len) {
                    // Until a non-blank character is found, index moves forward; after that, len
                    // moves backward. Every character up to and including the space counts as
                    // blank.
                    val isSpace: Boolean =
                        charSequence[if (!hasStart) index else len] <= ' '
                    if (!hasStart) {
                        if (!isSpace) {
                            hasStart = true
                        } else {
                            index++
                        }
                    } else {
                        if (!isSpace) {
                            hasEnd = true
                        } else {
                            len--
                        }
                    }
                    if (hasStart && hasEnd) {
                        break
                    }
                }
                // For an all-blank key, index ends at len + 1, so the result is empty and cannot
                // match.
                charSequence = charSequence.subSequence(index, len + 1).toString()
                if (TextUtils.equals(charSequence, "Hardware")) {
                    // strings[1] is the text after the separator, and it is read only once the key
                    // has matched.
                    name = strings[1]
                    break
                }
            }
            bufReader.close()
            fileReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * 通过shell 的 root 文件夹判断，机器root情况
     * @return false 未获得; true 已获得
     */
    @JvmStatic
    fun isRooted(): Boolean {
        var flag = false
        var hasSU = false
        for (dir in rootRelatedDirs) {
            val file = File(dir)
            if (file.exists()) {
                hasSU = true
                break
            }
        }
        // Independently of the paths, a build signed with test keys also makes the result true.
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            flag = true
        }
        return if (hasSU) {
            true
        } else {
            flag
        }
    }

    /**
     * //获取手机存储的内部存储信息
     */
    val availableSize: Long
        get() {
            //获取手机存储的内部存储信息
            val file = Environment.getDataDirectory()
            // availableBytes is in bytes and counts only the space on the data partition that is
            // available to applications.
            val statFs = StatFs(file.path)
            return statFs.availableBytes
        }

    /**
     * //获取手机存储的外部存储信息
     */
    val sDCardAvailSize: Long
        get() {
            //获取手机存储的外部存储信息
            //这句代码的意思是判断状态是不是已加载
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                //获取外部存储
                val file = Environment.getExternalStorageDirectory()
                // Returns the bytes available on external storage, or 0 when it is not mounted.
                // Block values are widened to Long before multiplying, so 1,000,000 free blocks of
                // 4096 bytes give 4,096,000,000 without Int overflow.
                val statFs = StatFs(file.path)
                //一.获取区块的大小(b)
                val blockSize = statFs.blockSize.toLong()
                //二.获取区块的总数
                val count = statFs.blockCount.toLong()
                //三.获取可用的区块的数量
                val availableBlocks = statFs.availableBlocks.toLong()
                //4.可用的区块的数量*区块的大小===》就是可用大小(b)
                val availableSize = availableBlocks * blockSize
                val str_Block_Size = "block大小:" + blockSize + ",block数目:" + count +
                        ",总大小:" + blockSize * count / 1024 + "KB"
                val str_Available_Size = "可用的block数目：:$availableBlocks,剩余空间:" + availableSize / 1024 + "KB"
                return availableSize
            }
            return 0
        }

    /**
     * Returns this process's VmRSS from /proc/<pid>/status as a string of kilobytes, or null if no
     * VmRSS line is found.
     */
    fun getAppMemory(): String? {
        var result: String?
        var memory: String? = null
        try {
            val myPid = Process.myPid()
            val reader = BufferedReader(
                InputStreamReader(FileInputStream("/proc/$myPid/status")), 1000
            )
            while (true) {
                val line: String = reader.readLine() ?: break
                // Spaces are removed before splitting, so the value follows the key and its tab.
                val compactLine: String = line.replace(" ", "")
                // The class [: k K] splits on colon, space, k and K. So "VmRSS:\t12345kB" gives
                // ["VmRSS", "\t12345", "B"], and the trim on fields[1] leaves "12345".
                val fields =
                    compactLine.split(Regex("[: k K]")).toTypedArray()
                val key = fields[0]
                if (key == "VmRSS") {
                    memory = fields[1].trim()
                    break
                }
            }
            reader.close()
            result = memory
        } catch (e: IOException) {
            result = memory
            e.printStackTrace()
        }
        return result
    }

    /**
     * 应用CPU的使用率：间隔360毫秒两次采样，按应用占用系统CPU的时间和系统CPU时间换算出来。
     */
    fun getProcessCpuRate(): Float {
        // Both counters accumulate from boot, so only the difference between the two samples
        // measures the interval.
        val totalCpuTime1: Float = getTotalCpuTime().toFloat()
        val processCpuTime1: Float = getAppCpuTime().toFloat()
        try {
            Thread.sleep(360)
        } catch (e: Exception) {
        }
        val totalCpuTime2: Float = getTotalCpuTime().toFloat()
        val processCpuTime2: Float = getAppCpuTime().toFloat()
        // Example: if the system total rose by 36 ticks and the process by 9, the rate is 100 * 9
        // / 36 = 25 percent. If the total did not change, the float division yields NaN or
        // Infinity instead of throwing.
        return 100 * (processCpuTime2 - processCpuTime1) / (totalCpuTime2 - totalCpuTime1)
    }

    /**
     *
     * [系统CPU使用时间]
     *
     *
     * 值 = user + nice + system + idle + ioWait + irq + softIrq
     *
     *
     * 主要数据位置如下
     * cpu  552232 1940 117675 7005574 29296 0 1630 0 0
     * user=cpu[1] 表示从系统启动开始累计到当前时刻，用户态的CPU时间，不包含 nice值为负进程。
     * nice=cpu[2] 从系统启动开始累计到当前时刻，nice值为负的进程所占用的CPU时间
     * system=cpu[3] 从系统启动开始累计到当前时刻，核心时间
     * idle=cpu[4] 从系统启动开始累计到当前时刻，除硬盘IO等待时间以外其它等待时间
     * iowait=cpu[5] 从系统启动开始累计到当前时刻，硬盘IO等待时间
     * irq=cpu[6] 从系统启动开始累计到当前时刻，硬中断时间
     * softirq=cpu[7] 从系统启动开始累计到当前时刻，软中断时间
     */
    fun getTotalCpuTime(): Long {
        var cpuInfos: Array<String>? = null
        try {
            val reader = BufferedReader(
                InputStreamReader(FileInputStream("/proc/stat")), 1000
            )
            // Only the first line is read, because it holds the aggregate cpu counters across all
            // cores.
            val load: String = reader.readLine()
            reader.close()
            // The line starts with "cpu" followed by two spaces, so splitting on one space leaves
            // an empty string at index 1 and user lands at index 2.
            cpuInfos = load.split(" ").toTypedArray()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return if (cpuInfos != null) {
            // Indices 2 to 8 are user through softirq. For the sample line in the doc comment, the
            // sum is 7708347.
            cpuInfos[2].toLong() + cpuInfos[3].toLong() + cpuInfos[4].toLong() + cpuInfos[6].toLong() + cpuInfos[5].toLong() +
                    cpuInfos[7].toLong() + cpuInfos[8].toLong()
        } else 0
    }

    /**
     * [应用CPU使用时间]
     *
     * /proc/<pid>/stat 中 utime、stime、cutime、cstime 之和
     */
    fun getAppCpuTime(): Long {
        var cpuInfos: Array<String>? = null
        try {
            val myPid = Process.myPid()
            val reader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/$myPid/stat")
                ), 1000
            )
            val load = reader.readLine()
            reader.close()
            cpuInfos = load.split(" ").toTypedArray()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        // Indices 13 to 16 of the space-split line are utime, stime, cutime and cstime, counted in
        // clock ticks like the /proc/stat values.
        return cpuInfos!![13].toLong() + cpuInfos[14].toLong() + cpuInfos[15].toLong() +
                cpuInfos[16].toLong()
    }
}
