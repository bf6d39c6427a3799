// Stand-in name: app.camera.CameraSession is the CameraX session (see app.video.CameraSession).
package app.camera

typealias CameraSession = app.video.CameraSession
