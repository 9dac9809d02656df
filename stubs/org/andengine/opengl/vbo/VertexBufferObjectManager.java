package org.andengine.opengl.vbo;

// Stand-in for the engine's vertex buffer object manager; with no renderer it holds nothing.
public class VertexBufferObjectManager {
}
