/* Stand-in for a library service under the renamed name ur8, which a library Koin module registers (nothing asks for it). */
package unnamed

class ur8
