/*
 * A BaseViewModel subclass with no state or behaviour of its own.
 */
package e.l.f.o.e.face

import app.base.BaseViewModel

class PicSimpleViewModel : BaseViewModel()
