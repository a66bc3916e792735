/*
 * Resolves a named attribute or uniform location in a GL program once, at construction, and passes
 * it to Egloo's location check.
 */
package com.otaliastudios.opengl.program

import android.opengl.GLES20

import com.otaliastudios.opengl.core.Egloo

class GlHandle private constructor(program: Int, type: Type, val name: String) {

    private enum class Type { ATTRIB, UNIFORM }

    val value: Int

    init {
        // GL returns -1 when the name is not an active variable of the program.
        value = when (type) {
            Type.ATTRIB -> GLES20.glGetAttribLocation(program, name)
            Type.UNIFORM -> GLES20.glGetUniformLocation(program, name)
        }
        Egloo.checkGlProgramLocation(value, name)
    }

    companion object {
        fun getAttrib(program: Int, name: String) = GlHandle(program, Type.ATTRIB, name)

        fun getUniform(program: Int, name: String) = GlHandle(program, Type.UNIFORM, name)
    }
}
