#!/usr/bin/env python3
# Stand-in for the installation's product installer that the install-oraclehome action runs,
# laid out by standardactions as <stand-in home>/installers/installer.sh. No product is
# unpacked: the installer lays out an Oracle home from the stand-in home it sits in (the tools under
# oracle_common/bin and oracle_common/common) and registers the home in the inventory.
#   installer.sh -version
#   installer.sh -silent [-executeSysPrereqs] ORACLE_HOME=DIR [-invPtrLoc FILE] INSTALL_TYPE=TYPE
# -executeSysPrereqs only checks that the home can be made. It answers as an installer older than
# 13.8 does: a passed check gives exit code 1. Problems are printed as "[VALIDATION] [ERROR]:" lines
# and give exit code 2.
import json
import os
import shutil
import sys
import xml.etree.ElementTree as ET

VERSION = '13.6.0.0.0'
STANDIN_HOME = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def fail(message):
    print('[VALIDATION] [ERROR]: ' + message)
    sys.exit(2)


def read_inventory_location(pointer_file):
    with open(pointer_file) as f:
        for line in f:
            key, _, value = line.strip().partition('=')
            if key == 'inventory_loc':
                return value
    fail('no inventory_loc in ' + pointer_file)


def register(inventory, oracle_home):
    contents = os.path.join(inventory, 'ContentsXML')
    os.makedirs(contents, exist_ok=True)
    path = os.path.join(contents, 'inventory.xml')
    root = ET.parse(path).getroot() if os.path.exists(path) else ET.Element('INVENTORY')
    homes = root.find('HOME_LIST')
    if homes is None:
        homes = ET.SubElement(root, 'HOME_LIST')
    if any(home.get('LOC') == oracle_home for home in homes):
        return
    ET.SubElement(homes, 'HOME', NAME='OraHome%d' % (len(homes) + 1), LOC=oracle_home, IDX=str(len(homes) + 1))
    ET.ElementTree(root).write(path)


def main(argv):
    if '-version' in argv:
        print('Installer Version ' + VERSION)
        return
    args = {}
    i = 0
    while i < len(argv):
        if argv[i] == '-invPtrLoc':
            args['invPtrLoc'] = argv[i + 1]
            i += 1
        elif '=' in argv[i]:
            key, _, value = argv[i].partition('=')
            args[key] = value
        elif argv[i] not in ('-silent', '-executeSysPrereqs', '-nowait'):
            fail('unknown argument ' + argv[i])
        i += 1
    oracle_home = args.get('ORACLE_HOME')
    if not oracle_home or not os.path.isabs(oracle_home):
        fail('ORACLE_HOME must be an absolute path')
    if not args.get('INSTALL_TYPE'):
        fail('INSTALL_TYPE is required')
    if os.path.isdir(oracle_home) and os.listdir(oracle_home):
        fail('the Oracle home %s is not empty' % oracle_home)
    parent = os.path.dirname(oracle_home.rstrip('/')) or '/'
    while not os.path.exists(parent):
        parent = os.path.dirname(parent)
    if not os.access(parent, os.W_OK):
        fail('cannot write to ' + parent)
    if '-executeSysPrereqs' in argv:
        print('Prerequisite checks passed for ' + oracle_home)
        sys.exit(1)

    inventory = read_inventory_location(args['invPtrLoc']) if args.get('invPtrLoc') else os.path.join(os.path.expanduser('~'), 'oraInventory')
    for tools in (('oracle_common', 'bin'), ('oracle_common', 'common')):
        source = os.path.join(STANDIN_HOME, *tools)
        if os.path.isdir(source):
            shutil.copytree(source, os.path.join(oracle_home, *tools), dirs_exist_ok=True)
    os.makedirs(os.path.join(oracle_home, 'inventory'), exist_ok=True)
    with open(os.path.join(oracle_home, 'inventory', 'installation.json'), 'w') as f:
        json.dump({'installType': args['INSTALL_TYPE'], 'version': VERSION}, f, indent=2)
    with open(os.path.join(oracle_home, 'oraInst.loc'), 'w') as f:
        f.write('inventory_loc=%s\n' % inventory)
    register(inventory, oracle_home)
    print('Installation of %s into %s complete' % (args['INSTALL_TYPE'], oracle_home))


if __name__ == '__main__':
    main(sys.argv[1:])
