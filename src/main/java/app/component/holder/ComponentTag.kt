/*
 * Empty marker interface; ComponentHolder stores a TabDataSource under this type.
 */
package app.component.holder

interface ComponentTag {
}
