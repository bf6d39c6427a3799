// Stand-in name: app.tasks.CameraControl is CameraX's Camera2CameraControlImpl (see app.video.CameraControl).
package app.tasks

typealias CameraControl = app.video.CameraControl
