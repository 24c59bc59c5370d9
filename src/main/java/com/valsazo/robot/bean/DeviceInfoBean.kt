/*
 * Holds one snapshot of device details as immutable value objects: DeviceInfoBean groups basic,
 * battery, board, camera, CPU, NFC, screen, sensor, SIM, storage, system and UI data, with camera
 * and storage nesting further classes. There is no logic, and as data classes they get value-based
 * equals, hashCode, copy and toString. Every property is non-nullable, so each value must be
 * supplied when a bean is built.
 */
package com.valsazo.robot.bean

data class DeviceInfoBean(
    val basic: Basic,
    val battery: Battery,
    val board: Board,
    val camera: Camera,
    val cpu: Cpu,
    val nfc: Nfc,
    val screen: Screen,
    val sensor: List<String>,
    val sim: Sim,
    val storage: Storage,
    val system: System,
    val ui: Ui
) {
    data class Basic(
        val brand: String,
        val callState: Int,
        val display: String,
        val hardware: String,
        val host: String,
        val mac: String,
        val model_m: String,
        val product: String,
        val radioVersion: String,
        val rom: String,
        val sdk: String,
        val sdkInt: Int,
        val systemVersion: String
    )

    data class Battery(
        val health: Int,
        val level: Int,
        val plugged: Int,
        val scale: Int,
        val status: Int,
        val technology: String,
        val temperature: Int,
        val voltage: Int
    )

    data class Board(
        val boardName: String
    )

    /**
     * cameraCount is stored apart from cameras, and nothing here ties it to the list's size.
     */
    data class Camera(
        val cameraCount: Int,
        val cameras: List<CameraX>
    )

    data class Cpu(
        val appCpuTime: Int,
        val coreNumber: Int,
        val cpuAbi: String,
        val cpuAbi2: String,
        val cpuFeature: String,
        val cpuHardware: String,
        val cpuModel: String,
        val cpuX: String,
        val cpu_arch: String,
        val currentFreq: String,
        val maxFreq: String,
        val minFreq: String,
        val processCpuRate: Int,
        val totalCpuRunningTime: Int
    )

    data class Nfc(
        val nfcSupport: Boolean
    )

    data class Screen(
        val densityDpi: Int,
        val realResolution: String,
        val resolution: String
    )

    /**
     * sims holds elements typed Any, so readers must check each element's type before use.
     */
    data class Sim(
        val simCount: Int,
        val sims: List<Any>
    )

    data class Storage(
        val ram: Ram,
        val sd: Sd
    )

    /**
     * Inside DeviceInfoBean the name System resolves to this nested class, so code in this class
     * body needing java.lang.System must qualify it.
     */
    data class System(
        val systemApp: List<SystemApp>
    )

    data class Ui(
        val hasNavigationBar: Boolean
    )

    data class CameraX(
        val cameraInfo: CameraInfo,
        val maxPictureSize: String
    )

    data class CameraInfo(
        val canDisableShutterSound: Boolean,
        val facing: Int,
        val orientation: Int
    )

    /**
     * ramAvail is a Long while ramTotal is a String, so comparing them needs parsing first.
     */
    data class Ram(
        val ramAvail: Long,
        val ramTotal: String
    )

    data class Sd(
        val availSize: Long,
        val maxSize: Long,
        val usedSize: Long
    )

    data class SystemApp(
        val path: String
    )
}
