// Stand-in name: camera.CameraHandle is the CameraX camera handle (see app.video.CameraHandle).
package camera

typealias CameraHandle = app.video.CameraHandle
