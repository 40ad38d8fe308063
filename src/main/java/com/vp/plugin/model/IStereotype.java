package com.vp.plugin.model;

/**
 * A stereotype of the open project as a plug-in reads it; the program's own wrapper
 * (a BaseModelElement) hands on the stereotype element it wraps.
 */
public interface IStereotype extends IModelElement {
}
