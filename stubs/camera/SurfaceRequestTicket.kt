// Stand-in name: camera.SurfaceRequestTicket is CameraX's SurfaceRequest (see camera.SurfaceRequest).
package camera

typealias SurfaceRequestTicket = SurfaceRequest
